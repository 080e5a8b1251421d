/*
 * Builds and decodes one GraphQL query that sends a list of input objects and gets back a wrapper
 * holding an optional list of tag payloads. The list is kept in input. The variables object writes
 * it into the request item by item, and QUERY_DOCUMENT binds it to the telematicsDeviceIdentifiers
 * argument of the onboardableBluetoothTags field. A response passes from the parse overloads to
 * Data.parse, then to OnboardableBluetoothTags.parse, then to Payload.parse for each list item.
 * Each nested class can write itself back out through a marshaller that uses the same field order.
 * Required fields are enforced with !!, while payload, companyId and tagId may be null.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.OnboardableBluetoothTagsInput
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

// Query for the Bluetooth tags that can be onboarded on the given telematics devices.
@Suppress("ALL")
class OnboardableBluetoothTagsQuery(
    val input: List<OnboardableBluetoothTagsInput>,
) : Query<OnboardableBluetoothTagsQuery.Data, OnboardableBluetoothTagsQuery.Data, Operation.Variables> {
    /**
     * Marked transient so Java serialization leaves this anonymous object out; it reads input from
     * the outer query on each call.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes one list entry per input object, each through that object's own marshaller. An
        // empty input list writes an empty list, since forEach runs zero times.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeList("input") { listItemWriter ->
                this@OnboardableBluetoothTagsQuery.input.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
        }

        // Unlike the marshaller, this map holds the input list object itself, not its marshalled
        // form.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { map ->
            map["input"] = this@OnboardableBluetoothTagsQuery.input
        }
    }

    /**
     * Each response becomes Data through Data.parse, which starts the chain of nested parse calls.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.parse(responseReader)
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Every other parse overload ends here. ByteString input is first copied into a Buffer, and
     * overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<OnboardableBluetoothTagsQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<OnboardableBluetoothTagsQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<OnboardableBluetoothTagsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<OnboardableBluetoothTagsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Passes withQueryDocument = false and autoPersist = true, following the parameter order of
     * the three-argument overload.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        withQueryDocument: Boolean,
        autoPersist: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersist, scalarTypeAdapters)

    /**
     * Data serves as both the raw and the wrapped type, so it is returned as is.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String =
            "3d0126b890a3febe368782ce961883010bf5e7ac1562aac2d4f9348110ceb586"

    /**
     * Uses list equality on input, so element order and each element's own equals decide the
     * result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardableBluetoothTagsQuery) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "GetOnboardableBluetoothTagsQuery(input=$input)"

    /**
     * Root of the response. Its single field is required, so parse throws rather than build Data
     * without it.
     */
    class Data(
        val onboardableBluetoothTags: OnboardableBluetoothTags,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], onboardableBluetoothTags.marshaller())
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (onboardableBluetoothTags != other.onboardableBluetoothTags) return false
            return true
        }

        override fun hashCode(): Int = onboardableBluetoothTags.hashCode()

        override fun toString(): String = "Data(onboardableBluetoothTags=$onboardableBluetoothTags)"

        companion object {
            /**
             * The arguments map fills telematicsDeviceIdentifiers from the variable named input,
             * the same key the variables marshaller writes. false marks the field as not optional.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "onboardableBluetoothTags", "onboardableBluetoothTags", mapOf(
                        "telematicsDeviceIdentifiers" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ),
                    false, null
                )
            )

            /**
             * If readObject returns null, the !! throws a NullPointerException.
             */
            fun parse(reader: ResponseReader): Data {
                val onboardableBluetoothTags = reader.readObject(FIELDS[0]) { reader ->
                    OnboardableBluetoothTags.parse(reader)
                }!!

                return Data(
                    onboardableBluetoothTags = onboardableBluetoothTags
                )
            }
        }
    }

    /**
     * payload stays null when readList returns null, so callers must tell a null payload apart
     * from an empty list.
     */
    class OnboardableBluetoothTags(
        val typename: String,
        val payload: List<Payload>?,
    ) {
        /**
         * When payload is null the lambda writes no items; otherwise each Payload writes itself as
         * one object in the list.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeList(FIELDS[1], payload) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnboardableBluetoothTags) return false
            if (typename != other.typename) return false
            if (payload != other.payload) return false
            return true
        }

        /**
         * A null payload adds 0, so the result is then just 31 * typename.hashCode().
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (payload?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "OnboardableBluetoothTags(__typename=$typename, payload=$payload)"

        companion object {
            /**
             * The list field is marked optional (true), which is why payload is nullable;
             * __typename is not optional.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("payload", "payload", null, true, null)
            )

            fun parse(reader: ResponseReader): OnboardableBluetoothTags {
                val typename = reader.readString(FIELDS[0])!!
                // The ?. keeps a null list as null. A null item inside the list makes it!! throw,
                // so every element present must be a non-null object.
                val payload = reader.readList(FIELDS[1]) { reader ->
                    reader.readObject { readPayload ->
                        Payload.parse(readPayload)
                    }
                }?.map { it!! }

                return OnboardableBluetoothTags(
                    typename = typename,
                    payload = payload
                )
            }
        }
    }

    /**
     * One tag entry: only __typename is required, and companyId and tagId may each be null.
     */
    class Payload(
        val typename: String,
        val companyId: String?,
        val tagId: String?,
    ) {
        /**
         * Writes the fields in FIELDS order, the same order parse reads them in.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], companyId)
            writer.writeString(FIELDS[2], tagId)
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Payload) return false
            if (typename != other.typename) return false
            if (companyId != other.companyId) return false
            if (tagId != other.tagId) return false
            return true
        }

        /**
         * With both ids null, each step multiplies by 31 and adds 0. The hash therefore reduces to
         * 31 * 31, or 961, times typename.hashCode().
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (companyId?.hashCode() ?: 0)
            result = 31 * result + (tagId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "Payload(__typename=$typename, companyId=$companyId, tagId=$tagId)"

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("companyId", "companyId", null, true, null),
                ResponseField.forString("tagId", "tagId", null, true, null)
            )

            /**
             * companyId and tagId are read without !!, so null values pass through unchanged; only
             * a null __typename throws.
             */
            fun parse(reader: ResponseReader): Payload {
                val typename = reader.readString(FIELDS[0])!!
                val companyId = reader.readString(FIELDS[1])
                val tagId = reader.readString(FIELDS[2])

                return Payload(
                    typename = typename,
                    companyId = companyId,
                    tagId = tagId
                )
            }
        }
    }

    companion object {
        /**
         * Minified once at class load. ${'$'} produces a literal dollar sign, so $input stays a
         * GraphQL variable and is not read as a Kotlin template.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        query GetOnboardableBluetoothTags(${'$'}input: [OnboardableBluetoothTagsInput!]!) {
          onboardableBluetoothTags(telematicsDeviceIdentifiers: ${'$'}input) {
            __typename
            payload {
              __typename
              companyId
              tagId
            }
          }
        }
        """.trimIndent()
        )

        /**
         * GetOnboardableBluetoothTags matches the name the query declares in QUERY_DOCUMENT, not
         * the class name.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetOnboardableBluetoothTags"
        }
    }
}
