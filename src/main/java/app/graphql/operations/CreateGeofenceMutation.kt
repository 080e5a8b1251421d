/*
 * Models one GraphQL mutation for the Apollo client. An instance holds the two input values and
 * writes them as request variables, and it supplies the minified mutation text, its name and a
 * fixed id so that a request body can be composed. On the way back, the parse overloads pass bytes
 * to SimpleOperationResponseParser, which calls responseFieldMapper. That builds Data, and Data
 * builds a CreateGeofenceResult from the same reader. The FIELDS array in each nested type is used
 * by both its reader and its marshaller, so index order has to stay in line with the selection set
 * in QUERY_DOCUMENT.
 */
package app.graphql.operations

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

import com.calbenex.net.graphql.type.GeofenceErrorType
import com.calbenex.net.graphql.type.GeofenceInput
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

data class CreateGeofenceMutation(val assetId: String, val geofenceInput: GeofenceInput) :
    Mutation<CreateGeofenceMutation.Data, CreateGeofenceMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            // The names written here must match the $assetId and $geofenceInput variables declared
            // in QUERY_DOCUMENT. geofenceInput is written as a nested object through its own
            // marshaller.
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("assetId", this@CreateGeofenceMutation.assetId)
                writer.writeObject("geofenceInput", this@CreateGeofenceMutation.geofenceInput.marshaller())
            }
        }

        // Uses the same keys as the marshaller, but here geofenceInput is stored as the
        // GeofenceInput object itself rather than written field by field.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["assetId"] = this@CreateGeofenceMutation.assetId
            this["geofenceInput"] = this@CreateGeofenceMutation.geofenceInput
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data and wrapped data are the same type here, so the parsed value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * The response parser calls this for the top-level data object, and it hands the reader to
     * Data's invoke operator.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    /**
     * The byte-string and adapter-free overloads below all end up here. They wrap bytes in a
     * Buffer and fall back to ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateGeofenceMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateGeofenceMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<CreateGeofenceMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<CreateGeofenceMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The two short overloads fix withErrors to false and withDataCreators to true, and only the
     * three-argument form lets the caller pick both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        withErrors: Boolean,
        withDataCreators: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, withErrors, withDataCreators, scalarTypeAdapters)

    companion object {
        private const val OPERATION_ID =
            "44c25476ecc977e1d9d512efcf09569b46ea06dd7e94ca9d787a152b2ca9abaa"

        // Built once when the companion is initialised, by stripping margins and then minifying.
        // Inside the raw string, ${'$'} yields a literal dollar sign, so $assetId reaches the
        // server as a GraphQL variable rather than a Kotlin template.
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |mutation CreateGeofence(${'$'}assetId: String!, ${'$'}geofenceInput: GeofenceInput!) {
        |  createGeofence(assetId: ${'$'}assetId, geofenceInput: ${'$'}geofenceInput) {
        |    __typename
        |    alarmId
        |    error
        |  }
        |}
        """.trimMargin()
        )

        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "CreateGeofence"
        }
    }

    /**
     * alarmId and error are nullable, which matches the optional flag set to true on their FIELDS
     * entries, so a response may carry either one, both or neither.
     */
    data class CreateGeofenceResult(
        val __typename: String,
        val alarmId: Int?,
        val error: GeofenceErrorType?
    ) {
        /**
         * Writes by FIELDS index in the same order invoke reads. The enum is written as its
         * rawValue string, or as null when error is null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeInt(FIELDS[1], alarmId)
            writer.writeString(FIELDS[2], error?.rawValue)
        }

        override fun toString(): String =
            "CreateGeofence(__typename=${__typename}, alarmId=${alarmId}, error=${error})"

        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("alarmId", "alarmId", null, true, null),
                ResponseField.forEnum("error", "error", null, true, null)
            )

            /**
             * __typename is required, so a null from the reader throws NullPointerException at the
             * !!. Error text is turned into the enum through GeofenceErrorType.safeValueOf, and
             * only when it is present.
             */
            operator fun invoke(reader: ResponseReader): CreateGeofenceResult {
                val __typename = reader.readString(FIELDS[0])!!
                val alarmId = reader.readInt(FIELDS[1])
                val error = reader.readString(FIELDS[2])?.let { GeofenceErrorType.safeValueOf(it) }
                return CreateGeofenceResult(__typename, alarmId, error)
            }
        }
    }

    data class Data(val createGeofence: CreateGeofenceResult) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], createGeofence.marshaller())
        }
        companion object {
            /**
             * The arguments map tells the reader that the field's assetId and geofenceInput
             * arguments come from the variables of the same names. The false flag marks the object
             * as non-optional.
             */
            private val FIELDS = arrayOf(
                ResponseField.forObject(
                    "createGeofence",
                    "createGeofence",
                    mapOf(
                        "assetId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "assetId"
                        ),
                        "geofenceInput" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "geofenceInput"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * Because of the !!, a null createGeofence object ends in NullPointerException instead
             * of a Data holding null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(FIELDS[0]) { reader ->
                        CreateGeofenceResult(reader)
                    }!!
                )
            }
        }
    }
}
