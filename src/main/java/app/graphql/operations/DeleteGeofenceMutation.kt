/*
 * Builds the GraphQL mutation that deletes a geofence for one integer alarmId and reports whether
 * the deletion worked. The Apollo runtime asks this class for its minified document, its variables
 * and a response mapper. The variables are a value map plus DeleteGeofenceMutationMarshaller,
 * which writes alarmId. A response flows from SimpleOperationResponseParser through
 * DeleteGeofenceMutationDataMapper into DeleteGeofenceMutationData.map, then
 * DeleteGeofenceMutationResult.map. Each nested FIELDS array is shared by its map and marshaller
 * methods, so an index must name the same field on both the read and the write path.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.GeofenceErrorType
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
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * As a data class, its equality, hashing and copy use only alarmId, because variables is declared
 * in the body and not in the constructor.
 */
data class DeleteGeofenceMutation(val alarmId: Int) :
    Mutation<DeleteGeofenceMutation.DeleteGeofenceMutationData, DeleteGeofenceMutation.DeleteGeofenceMutationData, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Passes the outer mutation, not this Variables object, so the marshaller reads alarmId
        // from the mutation.
        override fun marshaller(): InputFieldMarshaller = DeleteGeofenceMutationMarshaller(this@DeleteGeofenceMutation)

        // The map always holds exactly one entry, because alarmId is a non-null Int. For example,
        // alarmId = 42 gives {"alarmId": 42}.
        override fun valueMap(): Map<String, Any?> =
            mutableMapOf<String, Any?>().apply {
                put("alarmId", alarmId)
            }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<DeleteGeofenceMutationData> = DeleteGeofenceMutationDataMapper()

    override fun queryDocument(): String = OPERATION_DOCUMENT

    /**
     * The other three parse overloads funnel into this one. The ByteString forms wrap the bytes in
     * a fresh Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteGeofenceMutation.DeleteGeofenceMutationData> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteGeofenceMutation.DeleteGeofenceMutationData> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<DeleteGeofenceMutation.DeleteGeofenceMutationData> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<DeleteGeofenceMutation.DeleteGeofenceMutationData> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The positional arguments false and true are autoPersistQueries and withQueryDocument,
     * matching the named overload below. So both short overloads send the full document without
     * persisted-query mode.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets a caller pick both flags. The other composeRequestBody overloads fix them to false and
     * true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString =
        OperationRequestBodyComposer.compose(
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            operation = this,
            scalarTypeAdapters = scalarTypeAdapters,
        )

    /**
     * Returns the same Variables instance on every call, since it is created once per mutation.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Id of this operation.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Name of the operation.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The data type and the wrapped type are the same class, so the data passes through unchanged.
     */
    override fun wrapData(data: DeleteGeofenceMutationData?): DeleteGeofenceMutationData? = data

    class DeleteGeofenceMutationData(val deleteGeofence: DeleteGeofenceMutationResult) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], deleteGeofence.marshaller())
        }
        companion object {
            /**
             * The single root field is non-optional, and its alarmId argument refers to the
             * operation variable of that name, not to a literal value.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject("deleteGeofence", "deleteGeofence", mapOf("alarmId" to mapOf("kind" to "Variable", "variableName" to "alarmId")), false, null),
                )

            /**
             * The !! turns a missing or null deleteGeofence object into a NullPointerException
             * during mapping, so a successful map always yields a result.
             */
            fun map(reader: ResponseReader): DeleteGeofenceMutationData =
                reader.run {
                    DeleteGeofenceMutationData(
                        deleteGeofence = readObject(FIELDS[0]) { it: ResponseReader -> readDeleteGeofence(it) }!!,
                    )
                }

            private fun readDeleteGeofence(reader: ResponseReader): DeleteGeofenceMutationResult = DeleteGeofenceMutationResult.map(reader)
        }

        /**
         * Two results are equal when their deleteGeofence values are equal, which
         * DeleteGeofenceMutationResult.equals compares field by field.
         */
        override fun equals(other: Any?): Boolean =
            this === other ||
                (other is DeleteGeofenceMutationData && deleteGeofence == other.deleteGeofence)

        override fun hashCode(): Int = deleteGeofence.hashCode()

        override fun toString(): String = "Data(deleteGeofence=$deleteGeofence)"
    }

    class DeleteGeofenceMutationResult(
        val typename: String,
        val success: Boolean,
        val error: GeofenceErrorType?,
    ) {
        /**
         * Writes fields in FIELDS order. The enum error is written as its rawValue string, or as
         * null when it is absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeBoolean(FIELDS[1], success)
            writer.writeString(FIELDS[2], error?.rawValue)
        }
        companion object {
            /**
             * Index 0 is __typename, 1 is success and 2 is error. Only error is optional, which
             * matches the nullable error property.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                    ResponseField.forBoolean(responseName = "success", fieldName = "success", arguments = null, optional = false, conditions = null),
                    ResponseField.forEnum(responseName = "error", fieldName = "error", arguments = null, optional = true, conditions = null),
                )

            /**
             * typename and success are forced with !!, so a response missing either one throws.
             * error is read as a raw string, and GeofenceErrorType.safeValueOf is called only when
             * that string is non-null.
             */
            fun map(reader: ResponseReader): DeleteGeofenceMutationResult =
                reader.run {
                    DeleteGeofenceMutationResult(
                        typename = readString(FIELDS[0])!!,
                        success = readBoolean(FIELDS[1])!!,
                        error = readString(FIELDS[2])?.let { GeofenceErrorType.safeValueOf(it) },
                    )
                }
        }

        override fun equals(other: Any?): Boolean =
            this === other ||
                (
                    other is DeleteGeofenceMutationResult && typename == other.typename &&
                        success == other.success &&
                        error == other.error
                )

        /**
         * Combines the fields with the usual multiplier of 31, and a null error contributes 0. For
         * example, with error null the last step is 31 * result + 0.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + success.hashCode()
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "DeleteGeofence(__typename=$typename, success=$success, error=$error)"
    }

    companion object {
        const val OPERATION_ID = "3f14615313d7d54a2d3afbaf0e56fd9f668e8f7e92e4bc9bb9443c7f140abef2"
        /**
         * Minified once, when the companion object is initialized. ${'$'} emits a literal dollar
         * sign so that Kotlin does not read $alarmId as a string template.
         */
        val OPERATION_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                """
                mutation DeleteGeofence(${'$'}alarmId: Int!) {
                  deleteGeofence(alarmId: ${'$'}alarmId) {
                    __typename
                    success
                    error
                  }
                }
                """.trimIndent(),
            )

        /**
         * The returned name matches the operation name declared in the document.
         */
        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String = "DeleteGeofence"
            }
    }
}
