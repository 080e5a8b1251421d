/*
 * Builds and decodes the GraphQL mutation that stores a user setting for a client type, keyed
 * either by a ProtectedSettingKey or by a custom key string. Both keys are Input values, so
 * valueMap and SetUserSettingVariablesMarshaller send each one only when it is defined, while
 * clientType and setting are always sent. Responses go through parse and
 * SetUserSettingResponseMapper to Data.map and then SetUserSetting.map, which reads the optional
 * error object through Error.map. Each FIELDS array is indexed by position from both map and
 * marshaller, so the array order and those indices have to agree.
 */
package app.graphql.operations

import com.apollographql.apollo.api.Input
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
import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.ProtectedSettingKey
import com.calbenex.net.graphql.type.SetUserSettingErrorType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

data class SetUserSettingMutation(
    val clientType: ClientType,
    val key: Input<ProtectedSettingKey>,
    val customKey: Input<String>,
    val setting: String
) : Mutation<SetUserSettingMutation.Data, SetUserSettingMutation.Data, Operation.Variables> {
    /**
     * Kept out of JVM serialization and, as a body property, out of the data class's equals,
     * hashCode and copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // The marshaller receives the outer mutation and repeats the defined checks made in
            // valueMap below.
            return SetUserSettingVariablesMarshaller(this@SetUserSettingMutation)
        }

        // Optional inputs are only included when they were defined
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
                this["clientType"] = this@SetUserSettingMutation.clientType
                // An Input that is defined but holds null still adds its key, with a null value;
                // only an undefined Input leaves the key out. Example: with key undefined and
                // customKey defined as "theme", the map holds clientType, customKey and setting.
                if (this@SetUserSettingMutation.key.defined) {
                    this["key"] = this@SetUserSettingMutation.key.value
                }
                if (this@SetUserSettingMutation.customKey.defined) {
                    this["customKey"] = this@SetUserSettingMutation.customKey.value
                }
                // setting is always added, as the String it was given.
                this["setting"] = this@SetUserSettingMutation.setting
            }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Each call creates a new mapper that forwards to Data.map.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = SetUserSettingResponseMapper()

    override fun variables(): Operation.Variables = variables

    /**
     * All parse overloads end here: ByteString input is wrapped in an okio Buffer, and a call
     * without adapters uses ScalarTypeAdapters.DEFAULT. The adapters chosen here are the ones
     * available for the JSONOBJECT custom scalar in payload.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<SetUserSettingMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<SetUserSettingMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<SetUserSettingMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<SetUserSettingMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * These defaults turn automatic persistence off and include the mutation text in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The parsed Data, or null, is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Data class implementing [Operation.Data]
     * which contains data of the mutation request.
     */
    data class Data(
        val setUserSetting: SetUserSetting
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], setUserSetting.marshaller())
        }
        companion object {
            /**
             * Each of the four arguments refers to the variable of the same name; key and
             * customKey stay listed here even when their Input is undefined and the variable is
             * not sent.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "setUserSetting", fieldName = "setUserSetting",
                    arguments = mapOf(
                            "clientType" to mapOf("kind" to "Variable",
                                    "variableName" to "clientType"), "key" to mapOf("kind" to
                                    "Variable", "variableName" to "key"), "customKey" to
                                    mapOf("kind" to "Variable", "variableName" to "customKey"),
                            "setting" to mapOf("kind" to "Variable", "variableName" to "setting")
                        ), optional = false, conditions = null
                )
            )

            /**
             * A null setUserSetting object makes the !! throw NullPointerException.
             */
            fun map(reader: ResponseReader): Data = Data(
                setUserSetting = reader.readObject<SetUserSetting>(FIELDS[0]) { reader ->
                    SetUserSettingMutation.SetUserSetting.map(reader)
                }!!
            )
        }
    }

    /**
     * Data class containing data for a schema type
     *@property __typename String! schema type name
     */
    data class Error(
        val __typename: String,
        val message: String,
        val type: SetUserSettingErrorType
    ) {
        /**
         * The enum is written as its rawValue, the same string form that map converts back with
         * safeValueOf.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], message)
            writer.writeString(FIELDS[2], type.rawValue)
        }
        companion object {
            /**
             * All three fields are required, so map applies !! to each; type is declared as an
             * enum field but is read and written as a string.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename", arguments = null, optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "message", fieldName = "message", arguments =
                            null, optional = false, conditions = null
                ),
                ResponseField.forEnum(
                    responseName = "type", fieldName = "type", arguments = null,
                    optional = false, conditions = null
                )
            )

            /**
             * A missing __typename, message or type throws NullPointerException; the type string
             * is converted through SetUserSettingErrorType.safeValueOf.
             */
            fun map(reader: ResponseReader): Error = Error(
                __typename = reader.readString(FIELDS[0])!!, message = reader.readString(FIELDS[1])!!,
                type = reader.readString(FIELDS[2])!!.let(SetUserSettingErrorType.Companion::safeValueOf)
            )
        }
    }

    /**
     * Data class containing data for a schema type
     *@property __typename String! schema type name
     */
    data class SetUserSetting(
        val __typename: String,
        val payload: String?,
        val error: Error?,
        val success: Boolean
    ) {
        /**
         * payload is written through the CustomTypeField cast, so the JSONOBJECT scalar goes out
         * as a custom type; a null error passes a null marshaller for the object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, payload)
            writer.writeObject(FIELDS[2], error?.marshaller())
            writer.writeBoolean(FIELDS[3], success)
        }
        companion object {
            /**
             * Indices are 0 __typename, 1 payload, 2 error and 3 success. The payload entry uses
             * the positional forCustomType form, with true as optional and CustomType.JSONOBJECT
             * as the scalar type; the casts in map and marshaller depend on it staying at index 1.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename", arguments = null, optional = false,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    "payload", "payload",
                            null, true, CustomType.JSONOBJECT,
                            null
                ),
                ResponseField.forObject(
                    responseName = "error", fieldName = "error", arguments =
                            null, optional = true, conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "success", fieldName = "success", arguments =
                            null, optional = false, conditions = null
                )
            )

            /**
             * payload and error may be null, but __typename and success must be present or the !!
             * throws. For example, a response with a null payload, an error object and success
             * false maps to SetUserSetting(payload=null, error=Error(...), success=false).
             */
            fun map(reader: ResponseReader): SetUserSetting = SetUserSetting(
                __typename = reader.readString(FIELDS[0])!!, payload = reader.readCustomType<String>(
                    FIELDS[1] as ResponseField.CustomTypeField), error =
                    reader.readObject<Error>(FIELDS[2]) { reader ->
                        SetUserSettingMutation.Error.map(reader)
                    }, success = reader.readBoolean(FIELDS[3])!!
            )
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(); as a constant it does not follow edits to
         * QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String =
                "6ec644f80226efde1421e55c91962011e31301a4b2beaae061d453c14603ac59"

        /**
         * ${'$'} yields a literal $ inside the raw string, and the text is trimmed at the | margin
         * and minified once. In the declaration, key and customKey are nullable while clientType
         * and setting are required.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |mutation SetUserSetting(${'$'}clientType: ClientType!, ${'$'}key: ProtectedSettingKey, ${'$'}customKey: String, ${'$'}setting: JSONObject!) {
          |  setUserSetting(clientType: ${'$'}clientType, key: ${'$'}key, customKey: ${'$'}customKey, setting: ${'$'}setting) {
          |    __typename
          |    payload
          |    error {
          |      __typename
          |      message
          |      type
          |    }
          |    success
          |  }
          |}
          """.trimMargin()
        )

        /**
         * Returns the same name as the mutation declaration in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SetUserSetting"
        }
    }
}
