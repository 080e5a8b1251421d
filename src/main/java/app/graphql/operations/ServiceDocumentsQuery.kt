/*
 * Builds one GraphQL query that fetches the documents of a service plan by its id, and turns the
 * JSON reply into typed objects and back. The caller makes the query with a servicePlanId.
 * variables() and VariablesMarshaller carry that id into the request body, which
 * OperationRequestBodyComposer builds together with the minified QUERY_DOCUMENT. On the way back,
 * each parse overload hands the reply to SimpleOperationResponseParser. That parser calls
 * ResponseMapper, which calls Data.parse, then GetServiceDocuments.parse, then Payload.parse for
 * each list item and Error.parse for the optional error. Each nested class keeps a private FIELDS
 * array that its parse and marshaller both index by position, and each marshaller writes the same
 * fields back out.
 */
package app.graphql.operations

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.calbenex.net.graphql.type.AssetServicePayloadErrorType
import kotlin.jvm.Transient
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Equality and hashing depend on servicePlanId alone, so two queries built from the same id
 * compare equal. Data serves as both the raw and the wrapped type, which is why wrapData can
 * return its input.
 */
class ServiceDocumentsQuery(@get:JvmName("servicePlanId") val servicePlanId: String) : Query<ServiceDocumentsQuery.Data, ServiceDocumentsQuery.Data, Operation.Variables> {

    /**
     * Kept in a JVM transient field, so Java serialization leaves it out. Both members read
     * servicePlanId from the enclosing query each time they are called, not once at construction.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@ServiceDocumentsQuery)

        // LinkedHashMap keeps insertion order. The key must match the $servicePlanId variable in
        // QUERY_DOCUMENT and the variableName in Data.FIELDS, or the server gets no value for it.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this["servicePlanId"] = this@ServiceDocumentsQuery.servicePlanId
        }
    }

    /**
     * Returns a new, stateless mapper on each call; all it does is route the reader into
     * Data.parse.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseMapper()
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Main parse path, and the other three overloads funnel into it. A ByteString is wrapped in an
     * okio Buffer, and ScalarTypeAdapters.DEFAULT is supplied where no adapters are given.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ServiceDocumentsQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ServiceDocumentsQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<ServiceDocumentsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<ServiceDocumentsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Both short overloads pass autoPersistQueries = false and withQueryDocument = true, in the
     * order of the three-argument form's named parameters, so the full query text goes into the
     * body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Lets the caller set both flags instead of the fixed false/true used above.
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * No conversion is needed because the wrapped type is Data itself; a null input returns null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * A fixed string, the same for every servicePlanId, so it depends on the operation and not on
     * its variables.
     */
    override fun operationId(): String {
        return "c56a840ae10f430581f21cdaae60fdc4dfe809f2c36737e0cc4335ba5964218b"
    }

    /**
     * Uses the GraphQL operation name with a Query suffix rather than the class name.
     */
    override fun toString(): String {
        return "GetServiceDocumentsQuery(servicePlanId=$servicePlanId)"
    }

    /**
     * Matches equals, which compares servicePlanId alone.
     */
    override fun hashCode(): Int {
        var result = servicePlanId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ServiceDocumentsQuery) {
            return false
        }
        if (servicePlanId != other.servicePlanId) {
            return false
        }
        return true
    }

    /**
     * Root of the reply, holding the single required field getServiceDocuments.
     */
    class Data(
        @get:JvmName("serviceDocuments")
        val serviceDocuments: GetServiceDocuments
    ) : Operation.Data {
        /**
         * Writes back under the same FIELDS[0] that parse reads, so the output uses the response
         * key "getServiceDocuments".
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], serviceDocuments.marshaller())
        }
        override fun toString(): String {
            return "Data(getServiceDocuments=$serviceDocuments)"
        }

        override fun hashCode(): Int {
            var result = serviceDocuments.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (serviceDocuments != other.serviceDocuments) {
                return false
            }
            return true
        }

        companion object {
            /**
             * The argument map says the servicePlanId argument takes its value from the operation
             * variable of that name rather than from a literal. The false marks the field as not
             * optional.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "getServiceDocuments",
                    "getServiceDocuments",
                    mapOf<String, Any>(
                        "servicePlanId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "servicePlanId"
                        )
                    ),
                    false,
                    null
                )
            )

            fun parse(reader: ResponseReader): Data {
                // The !! throws NullPointerException when getServiceDocuments is null or absent,
                // because this field is declared non-null.
                return Data(reader.readObject(FIELDS[0]) { serviceDocumentsInputReader -> readGetServiceDocuments(serviceDocumentsInputReader) }!!
                )
            }

            private fun readGetServiceDocuments(reader: ResponseReader): GetServiceDocuments {
                return GetServiceDocuments.parse(reader)
            }
        }
    }

    /**
     * payload and error are both nullable and read on their own. A reply may therefore carry
     * documents, an error, both, or neither, and callers must check each one.
     */
    class GetServiceDocuments(
        @get:JvmName("typename")
        val typename: String,

        @get:JvmName("payload")
        val payload: List<Payload>?,

        @get:JvmName("error")
        val error: Error?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            // A null payload is written as null. Otherwise each item is written through its own
            // marshaller in list order, and an empty list stays empty.
            writer.writeList(FIELDS[1], payload) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            // A null error is written as a null object value.
            writer.writeObject(FIELDS[2], error?.marshaller())
        }
        override fun toString(): String {
            return "GetServiceDocuments(__typename=$typename, payload=$payload, error=$error)"
        }

        /**
         * Combines fields with the multiplier 31, and a null adds 0. For example, with payload and
         * error both null the result is 31 * 31 * typename.hashCode(), which is 961 times that
         * hash.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (payload?.hashCode() ?: 0)
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GetServiceDocuments) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (payload != other.payload) {
                return false
            }
            if (error != other.error) {
                return false
            }
            return true
        }

        companion object {
            /**
             * parse and marshaller both index this order: 0 is __typename, 1 is payload and 2 is
             * error. Only payload and error are marked optional (true).
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("payload", "payload", null, true, null),
                ResponseField.forObject("error", "error", null, true, null)
            )

            fun parse(reader: ResponseReader): GetServiceDocuments {
                // Each list item is read as an object and then forced non-null by map { it!! }. A
                // null element inside a present list therefore throws, while a null list stays
                // null.
                return GetServiceDocuments(
                    typename = reader.readString(FIELDS[0])!!,
                    payload = reader.readList(FIELDS[1]) { listItemReader ->
                        listItemReader.readObject { readPayloadElement(it) }
                    }?.map { it!! },
                    error = reader.readObject(FIELDS[2]) { errorInputReader -> readError(errorInputReader) }
                )
            }

            private fun readPayloadElement(reader: ResponseReader): Payload {
                return Payload.parse(reader)
            }

            private fun readError(reader: ResponseReader): Error {
                return Error.parse(reader)
            }
        }
    }

    /**
     * One document entry in which all four strings are required.
     */
    class Payload(
        @get:JvmName("typename")
        val typename: String,

        @get:JvmName("id")
        val id: String,

        @get:JvmName("name")
        val name: String,

        @get:JvmName("path")
        val path: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], id)
            writer.writeString(FIELDS[2], name)
            writer.writeString(FIELDS[3], path)
        }
        override fun toString(): String {
            return "Payload(__typename=$typename, id=$id, name=$name, path=$path)"
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + path.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Payload) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (id != other.id) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (path != other.path) {
                return false
            }
            return true
        }

        companion object {
            /**
             * Indexed by position in both parse and marshaller, so the order here must match both.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("path", "path", null, false, null)
            )

            fun parse(reader: ResponseReader): Payload {
                // Each !! throws NullPointerException if the server sends null for that field or
                // leaves it out.
                return Payload(
                    typename = reader.readString(FIELDS[0])!!,
                    id = reader.readString(FIELDS[1])!!,
                    name = reader.readString(FIELDS[2])!!,
                    path = reader.readString(FIELDS[3])!!
                )
            }
        }
    }

    /**
     * A payload error whose type is an enum that travels as its raw string.
     */
    class Error(
        @get:JvmName("typename")
        val typename: String,

        @get:JvmName("type")
        val type: AssetServicePayloadErrorType,

        @get:JvmName("message")
        val message: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            // Sends the enum as its raw string, the same form that parse reads from FIELDS[1].
            writer.writeString(FIELDS[1], type.rawValue)
            writer.writeString(FIELDS[2], message)
        }
        override fun toString(): String {
            return "Error(__typename=$typename, type=$type, message=$message)"
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Error) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (type != other.type) {
                return false
            }
            if (message != other.message) {
                return false
            }
            return true
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forString("message", "message", null, false, null)
            )

            fun parse(reader: ResponseReader): Error {
                // FIELDS[1] is declared with forEnum but read as a string and then passed to
                // safeValueOf. The !! throws on a null type before any enum lookup takes place.
                return Error(
                    typename = reader.readString(FIELDS[0])!!,
                    type = AssetServicePayloadErrorType.safeValueOf(reader.readString(FIELDS[1])!!),
                    message = reader.readString(FIELDS[2])!!
                )
            }
        }
    }

    /**
     * Writes the same single variable, under the same key, that valueMap exposes. The two must
     * change together if the query's variables change.
     */
    class VariablesMarshaller(private val _query: ServiceDocumentsQuery) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("servicePlanId", _query.servicePlanId)
        }
    }

    /**
     * Reached through responseFieldMapper() when SimpleOperationResponseParser builds Data.
     */
    class ResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.parse(responseReader)
        }
    }

    companion object {
        /**
         * Minified once, when the companion object loads. ${'$'} produces a literal dollar sign,
         * so Kotlin does not read $servicePlanId as string interpolation. Every response name in
         * the FIELDS arrays must be selected here.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query GetServiceDocuments(${'$'}servicePlanId: String!) {
              getServiceDocuments(servicePlanId: ${'$'}servicePlanId) {
                __typename
                payload {
                  __typename
                  id
                  name
                  path
                }
                error {
                  __typename
                  type
                  message
                }
              }
            }
            """.trimIndent()
        )

        /**
         * Returns "GetServiceDocuments", which matches the operation name declared in
         * QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetServiceDocuments"
            }
        }
    }
}
