/*
 * Builds the GraphQL query that fetches one user setting for a required ClientType, an optional
 * ProtectedSettingKey and an optional custom key string. The result is a JSON payload, a typed
 * error, or both. The optional arguments are Input wrappers. Both valueMap and
 * GetUserSettingQueryMarshaller include key and customKey only when they are defined, so an absent
 * argument is left out while a defined null is sent as null. A response is read through
 * GetUserSettingQueryDataMapper into GetUserSettingQueryData, then GetUserSettingQueryUserSetting,
 * then its nested GetUserSettingQueryError. Each of these reads by index from its own FIELDS
 * array, which its marshaller also writes from.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.GetUserSettingErrorType
import com.calbenex.net.graphql.type.ProtectedSettingKey
import com.apollographql.apollo.api.Input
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

/**
 * Equality and hashing cover clientType, key and customKey, so two queries with the same inputs
 * compare equal.
 */
data class GetUserSettingQuery(
    val clientType: ClientType,
    val key: Input<ProtectedSettingKey?>,
    val customKey: Input<String?>,
) : Query<GetUserSettingQuery.GetUserSettingQueryData, GetUserSettingQuery.GetUserSettingQueryData, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = GetUserSettingQueryMarshaller(this@GetUserSettingQuery)

        // clientType is always present. For example, with key undefined and customKey defined as
        // "x", the map is {"clientType": clientType, "customKey": "x"}. With key defined but
        // holding null, the map gets "key" mapped to null.
        override fun valueMap(): Map<String, Any?> =
            mutableMapOf<String, Any?>().apply {
                put("clientType", clientType)
                if (key.defined) {
                    put("key", key.value)
                }
                if (customKey.defined) {
                    put("customKey", customKey.value)
                }
            }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<GetUserSettingQueryData> = GetUserSettingQueryDataMapper()

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The other parse overloads route here. ByteString input is wrapped in a new Buffer, and a
     * missing adapter set becomes ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserSettingQuery.GetUserSettingQueryData> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserSettingQuery.GetUserSettingQueryData> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<GetUserSettingQuery.GetUserSettingQueryData> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<GetUserSettingQuery.GetUserSettingQueryData> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * false and true are autoPersistQueries and withQueryDocument, so both short overloads send
     * the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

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
     * Returns the one Variables instance that was created with the query.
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
     * The data type and the wrapped type are the same class, so the data is returned unchanged.
     */
    override fun wrapData(data: GetUserSettingQueryData?): GetUserSettingQueryData? = data

    class GetUserSettingQueryData(val userSetting: GetUserSettingQueryUserSetting) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], userSetting.marshaller())
        }
        companion object {
            /**
             * The field itself is required. Each of its three arguments refers to the operation
             * variable of the same name, including the optional key and customKey.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject(
                        responseName = "userSetting",
                        fieldName = "userSetting",
                        arguments =
                            mapOf(
                                "clientType" to mapOf("kind" to "Variable", "variableName" to "clientType"),
                                "key" to mapOf("kind" to "Variable", "variableName" to "key"),
                                "customKey" to mapOf("kind" to "Variable", "variableName" to "customKey"),
                            ),
                        optional = false,
                        conditions = null,
                    ),
                )

            /**
             * The !! makes a missing or null userSetting throw during mapping, so the data object
             * always has one.
             */
            fun map(reader: ResponseReader): GetUserSettingQueryData =
                reader.run {
                    GetUserSettingQueryData(
                        userSetting = readObject(FIELDS[0]) { it: ResponseReader -> readUserSetting(it) }!!,
                    )
                }

            private fun readUserSetting(reader: ResponseReader): GetUserSettingQueryUserSetting = GetUserSettingQueryUserSetting.map(reader)
        }

        override fun equals(other: Any?): Boolean =
            this === other ||
                (other is GetUserSettingQueryData && userSetting == other.userSetting)

        override fun hashCode(): Int = userSetting.hashCode()

        override fun toString(): String = "Data(userSetting=$userSetting)"
    }

    /**
     * Only typename is guaranteed. payload, error and success are all nullable, so a caller must
     * handle any combination of them being null.
     */
    class GetUserSettingQueryUserSetting(
        val typename: String,
        val payload: String?,
        val error: GetUserSettingQueryError?,
        val success: Boolean?,
    ) {
        /**
         * Writes in FIELDS order. A null error writes a null object, because error?.marshaller()
         * gives null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            // The cast holds because FIELDS[1] is built with forCustomType. writeCustom needs a
            // CustomTypeField, so it can apply the scalar type adapter for CustomType.JSONOBJECT.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, payload)
            writer.writeObject(FIELDS[2], error?.marshaller())
            writer.writeBoolean(FIELDS[3], success)
        }
        companion object {
            /**
             * Index 0 is the required __typename. Index 1 is the optional payload of custom type
             * JSONOBJECT, 2 is the optional nested error object and 3 is the optional success
             * flag.
             */
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                    ResponseField.forCustomType("payload", "payload", null, true, CustomType.JSONOBJECT, null),
                    ResponseField.forObject("error", "error", null, true, null),
                    ResponseField.forBoolean("success", "success", null, true, null),
                )

            /**
             * Only typename is forced with !!. payload is read as a String through the JSONOBJECT
             * custom type, a missing error object gives null, and success stays null when it is
             * absent.
             */
            fun map(reader: ResponseReader): GetUserSettingQueryUserSetting =
                reader.run {
                    GetUserSettingQueryUserSetting(
                        typename = readString(FIELDS[0])!!,
                        payload = readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
                        error = readObject(FIELDS[2]) { readError(it) },
                        success = readBoolean(FIELDS[3]),
                    )
                }

            private fun readError(reader: ResponseReader): GetUserSettingQueryError = GetUserSettingQueryError.map(reader)
        }

        override fun equals(other: Any?): Boolean =
            this === other ||
                (
                    other is GetUserSettingQueryUserSetting &&
                        typename == other.typename &&
                        payload == other.payload &&
                        error == other.error &&
                        success == other.success
                )

        /**
         * Uses the multiplier of 31, with each null nullable field contributing 0.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (payload?.hashCode() ?: 0)
            result = 31 * result + (error?.hashCode() ?: 0)
            result = 31 * result + (success?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "UserSetting(__typename=$typename, payload=$payload, error=$error, success=$success)"
    }

    /**
     * All three fields are non-null, which matches the required message and type in the document.
     */
    class GetUserSettingQueryError(
        val typename: String,
        val message: String,
        val type: GetUserSettingErrorType,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], message)
            // The enum type is written as its rawValue string, mirroring how map reads it back.
            writer.writeString(FIELDS[2], type.rawValue)
        }
        companion object {
            val FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                    ResponseField.forString(responseName = "message", fieldName = "message", arguments = null, optional = false, conditions = null),
                    ResponseField.forEnum("type", "type", null, false, null),
                )

            /**
             * Each field is forced with !!, so a missing one throws. The raw type string goes
             * through GetUserSettingErrorType.safeValueOf.
             */
            fun map(reader: ResponseReader): GetUserSettingQueryError =
                reader.run {
                    GetUserSettingQueryError(
                        typename = readString(FIELDS[0])!!,
                        message = readString(FIELDS[1])!!,
                        type = com.calbenex.net.graphql.type.GetUserSettingErrorType.safeValueOf(readString(FIELDS[2])!!),
                    )
                }
        }

        override fun equals(other: Any?): Boolean =
            this === other ||
                (
                    other is GetUserSettingQueryError && typename == other.typename &&
                        message == other.message &&
                        type == other.type
                )

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String = "Error(__typename=$typename, message=$message, type=$type)"
    }

    companion object {
        const val OPERATION_ID = "88c2add7e406611420df3502ef704cf087dac16aec32c099e030ad29c2129f94"
        /**
         * $key and $customKey have no "!" in the document, so they are nullable, matching
         * Input<...?>. The non-null $clientType matches the required ClientType property.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                """
                query GetUserSetting(${'$'}clientType: ClientType!, ${'$'}key: ProtectedSettingKey, ${'$'}customKey: String) {
                  userSetting(clientType: ${'$'}clientType, key: ${'$'}key, customKey: ${'$'}customKey) {
                    __typename
                    payload
                    error {
                      __typename
                      message
                      type
                    }
                    success
                  }
                }
                """.trimIndent(),
            )

        /**
         * The returned name matches the operation name in the query document.
         */
        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String = "GetUserSetting"
            }
    }
}
