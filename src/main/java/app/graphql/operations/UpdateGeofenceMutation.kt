/*
 * Describes a GraphQL mutation that updates a geofence for an asset and alarm, returning the alarm
 * id and an optional error code, built on the Apollo runtime interfaces. The three constructor
 * arguments feed the variables object, whose marshaller writes a string, an int and a nested input
 * object into the request. Request bodies come from OperationRequestBodyComposer, which combines
 * the minified QUERY_DOCUMENT, OPERATION_ID and those variables. Responses go through
 * SimpleOperationResponseParser to responseFieldMapper, then Data.parse, then
 * UpdateGeofence.parse, each reading by index from its own RESPONSE_FIELDS array.
 */
package app.graphql.operations

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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

class UpdateGeofenceMutation(
    val assetId: String,
    val alarmId: Int,
    val geofenceInput: GeofenceInput
) : Mutation<UpdateGeofenceMutation.Data, UpdateGeofenceMutation.Data,
        Operation.Variables> {

    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // Keys must match the $assetId, $alarmId and $geofenceInput names in QUERY_DOCUMENT
            // and the variableName entries in Data.RESPONSE_FIELDS.
            override fun valueMap(): Map<String, Any?> {
                return mapOf(
                    "assetId" to assetId,
                    "alarmId" to alarmId,
                    "geofenceInput" to geofenceInput
                )
            }

            override fun marshaller(): InputFieldMarshaller {
                return InputFieldMarshaller { writer ->
                    writer.writeString("assetId", assetId)
                    writer.writeInt("alarmId", alarmId)
                    // geofenceInput is written as a nested object through its own marshaller, so
                    // its field layout is defined by GeofenceInput, not here.
                    writer.writeObject("geofenceInput", geofenceInput.marshaller())
                }
            }
        }

    /**
     * Hook the response parser calls to build Data from the "data" object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data.parse(responseReader) }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * No wrapping is needed because Data is the result type; null passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * All parse overloads converge here: ByteString input is wrapped in an okio Buffer and the
     * adapter-less forms use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateGeofenceMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateGeofenceMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<UpdateGeofenceMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<UpdateGeofenceMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Shortcut forms always send the full query text and never use auto-persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            /*operation = */ this,
            /*autoPersistQueries = */ autoPersistQueries,
            /*withQueryDocument = */ withQueryDocument,
            /*scalarTypeAdapters = */ scalarTypeAdapters)
    }

    /**
     * Equality over all three arguments; geofenceInput is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateGeofenceMutation) return false

        if (assetId != other.assetId) return false
        if (alarmId != other.alarmId) return false
        if (geofenceInput != other.geofenceInput) return false

        return true
    }

    /**
     * Folds the three fields with multiplier 31, e.g. 31 * (31 * h(assetId) + alarmId) +
     * h(geofenceInput), since Int.hashCode() is the value itself.
     */
    override fun hashCode(): Int {
        var result = assetId.hashCode()
        result = 31 * result + alarmId.hashCode()
        result = 31 * result + geofenceInput.hashCode()
        return result
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun toString(): String {
        return "UpdateGeofenceMutation(assetId=$assetId, alarmId=$alarmId, geofenceInput=$geofenceInput)"
    }


    /**
     * Root response holder; updateGeofence is required and non-null.
     */
    data class Data(
        val updateGeofence: UpdateGeofence
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], updateGeofence.marshaller())
        }
        companion object {
            /**
             * Each argument is bound to the variable of the same name, so renaming a variable
             * requires changing valueMap, this map and QUERY_DOCUMENT together.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("updateGeofence", "updateGeofence",
                    mapOf<String, Any?>(
                "assetId" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "assetId"),
                "alarmId" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "alarmId"),
                "geofenceInput" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "geofenceInput")
            ), false, null)
                )

            /**
             * The !! makes parsing throw when updateGeofence is null or absent.
             */
            fun parse(reader: ResponseReader): Data {
                return Data(reader.readObject<UpdateGeofence>(RESPONSE_FIELDS[0]) {
                    UpdateGeofence.parse(
                        it
                    )
                }!!)
            }
        }
    }

    /**
     * alarmId and error are nullable, matching the optional flags on their response fields, so
     * either may be absent in a successful response.
     */
    data class UpdateGeofence(
        val __typename: String,
        val alarmId: Int?,
        val error: GeofenceErrorType?
    ) {
        /**
         * Writes in RESPONSE_FIELDS order; null alarmId or error is written as null, and error
         * goes out as its rawValue string.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], alarmId)
            writer.writeString(RESPONSE_FIELDS[2], error?.rawValue)
        }
        companion object {
            /**
             * Index order here is relied on by both marshaller and parse; the true flags mark
             * alarmId and error as optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("alarmId", "alarmId", null, true, null),
                ResponseField.forEnum("error", "error", null, true, null)
            )

            /**
             * Only __typename is forced non-null; the enum is read as a string and mapped through
             * GeofenceErrorType.safeValueOf, and a null string stays null without calling it.
             */
            fun parse(reader: ResponseReader): UpdateGeofence {
                return UpdateGeofence(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2])?.let {
                        GeofenceErrorType.safeValueOf(it)
                    })
            }
        }
    }

    companion object {
        /**
         * \$ keeps Kotlin from interpolating the GraphQL variable names; the minifier compacts the
         * text before it is stored.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation UpdateGeofence(\$assetId: String!, \$alarmId: Int!, \$geofenceInput: GeofenceInput!) {\n"
                        + "  updateGeofence(assetId: \$assetId, alarmId: \$alarmId, geofenceInput: \$geofenceInput) {\n"
                        + "    __typename\n"
                        + "    alarmId\n"
                        + "    error\n"
                        + "  }\n"
                        + "}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UpdateGeofence"
            }
        }
        /**
         * Constant returned by operationId(); it belongs to this exact query text, so changing
         * QUERY_DOCUMENT leaves it out of step.
         */
        const val OPERATION_ID =
                "a635c6939091647b84e6e055d86ae86a81a7a0cc69506795dc843a6fe47bf6df"
    }
}
