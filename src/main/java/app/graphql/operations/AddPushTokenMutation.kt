/*
 * Describes one GraphQL mutation that registers a device push token through the addToken field and
 * reads back its success flag. The four constructor values feed the variables object, which writes
 * them into the request, and the ResponseField arguments refer to them by variable name. Request
 * bodies are built by OperationRequestBodyComposer from this object, and responses flow from the
 * parse overloads through SimpleOperationResponseParser into responseFieldMapper, Data.parse and
 * AddToken.parse. The FIELDS arrays, the marshallers, the parse methods and QUERY_DOCUMENT must
 * list the same fields at the same indices for reading and writing to agree.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.PushNotificationPayloadAppPlatformType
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
 * As a data class, two mutations with equal platform, brand name, token and device id compare
 * equal and share a hash code.
 */
data class AddPushTokenMutation(
    val appPlatform: PushNotificationPayloadAppPlatformType,
    val appBrandName: String,
    val deviceToken: String,
    val deviceId: String
) : Mutation<AddPushTokenMutation.Data, AddPushTokenMutation.Data, Operation.Variables> {
    /**
     * Built entirely from the constructor properties, so it is marked transient to keep it out of
     * Java serialization of the mutation.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // Each value goes into the request under its variable name; appPlatform is sent as its
        // rawValue string, not as the Kotlin enum name.
        override fun marshaller() = InputFieldMarshaller { writer ->
            writer.writeString("appPlatform", appPlatform.rawValue)
            writer.writeString("appBrandName", appBrandName)
            writer.writeString("deviceToken", deviceToken)
            writer.writeString("deviceId", deviceId)
        }

        // Unlike the marshaller, this map holds appPlatform as the enum object itself rather than
        // its rawValue.
        override fun valueMap() = mapOf(
            "appPlatform" to appPlatform,
            "appBrandName" to appBrandName,
            "deviceToken" to deviceToken,
            "deviceId" to deviceId
        )
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Returns null when no data was parsed; otherwise passes the data through adaptData.
     */
    override fun wrapData(data: Data?): Data? = data?.let { adaptData(it) }

    /**
     * Identity hook called by wrapData; it returns the parsed Data unchanged.
     */
    fun adaptData(data: Data) = data

    /**
     * Gives the response parser its entry point for turning the top-level data object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.parse(responseReader)
    }

    /**
     * The overloads below all end up here; for example, parse(bytes) copies the bytes into a
     * Buffer and uses ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<AddPushTokenMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<AddPushTokenMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<AddPushTokenMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<AddPushTokenMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The shorter overloads pass autoPersistQueries = false and withQueryDocument = true, so the
     * body carries the full QUERY_DOCUMENT text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    /**
     * addToken is non-null, so a response whose addToken is null cannot become a Data and fails in
     * parse.
     */
    data class Data(
        val addToken: AddToken
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], addToken.marshaller())
        }
        companion object {
            /**
             * Each addToken argument is bound, with kind Variable, to the operation variable of
             * the same name, and the false marks the field as non-optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject(
                    "addToken",
                    "addToken",
                    mapOf(
                        "appPlatform" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "appPlatform"
                        ),
                        "appBrandName" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "appBrandName"
                        ),
                        "deviceToken" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "deviceToken"
                        ),
                        "deviceId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "deviceId"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * The !! turns a null addToken into a NullPointerException instead of a Data with a
             * missing result.
             */
            fun parse(reader: ResponseReader): Data {
                return Data(
                    addToken = reader.readObject<AddToken>(FIELDS[0]) { reader ->
                        AddToken.parse(reader)
                    }!!
                )
            }
        }
    }

    /**
     * __typename is required and success may be null, matching the false and true optional flags
     * in FIELDS.
     */
    data class AddToken(
        val __typename: String,
        val success: Boolean?
    ) {
        /**
         * Fields are written by FIELDS index, so index 0 must stay __typename and index 1 must
         * stay success, as parse reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeBoolean(FIELDS[1], success)
        }
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("success", "success", null, true, null)
            )

            /**
             * A null __typename throws through !!, while a null or absent success yields success =
             * null.
             */
            fun parse(reader: ResponseReader): AddToken {
                return AddToken(
                    __typename = reader.readString(FIELDS[0])!!,
                    success = reader.readBoolean(FIELDS[1])
                )
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and handed to the request body composer with the rest of the
         * operation.
         */
        const val OPERATION_ID: String = "85ca45980e2225afc2cb2192bbd5e412d0ca48ac110e7e0db5b9b9554b3a9ab7"

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "AddPushToken"
            }
        }

        /**
         * Minified once when the companion loads; the escaped dollar signs keep the $variable
         * names literal instead of interpolating them, and the selection must match
         * AddToken.FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation AddPushToken(\$appPlatform: PushNotificationPayloadAppPlatformType!, \$appBrandName: String!, \$deviceToken: String!, \$deviceId: String!) {\n" +
                "  addToken(appPlatform: \$appPlatform, appBrandName: \$appBrandName, deviceToken: \$deviceToken, deviceId: \$deviceId) {\n" +
                "    __typename\n" +
                "    success\n" +
                "  }\n" +
                "}"
        )
    }
}
