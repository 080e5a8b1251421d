/*
 * Describes one GraphQL mutation that removes a device's push token and maps the reply into a
 * small result tree. The device is given by app platform, brand name, device token and device id.
 * The four constructor values become the request variables and are bound by name to the arguments
 * of the removeToken field, so the document text, the variables and Data.fields must agree on
 * those names. A reply goes through SimpleOperationResponseParser into responseFieldMapper, then
 * Data.readData and RemoveToken.read. RemoveToken's marshaller writes the values back with the
 * same indexed descriptors it reads with.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.PushNotificationPayloadAppPlatformType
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
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Only appPlatform is an enum; the other three are plain strings, and all four are non-null, so
 * every variable is sent with a value.
 */
class RemovePushTokenMutation(
    val appPlatform: PushNotificationPayloadAppPlatformType,
    val appBrandName: String,
    val deviceToken: String,
    val deviceId: String,
) : Mutation<RemovePushTokenMutation.Data, RemovePushTokenMutation.Data, Operation.Variables> {
    @Transient
    private val variablesFactory =
        object : Operation.Variables() {
            override fun marshaller(): InputFieldMarshaller {
                return object : InputFieldMarshaller {
                    override fun marshal(writer: InputFieldWriter) {
                        // The enum is written as its rawValue string, whereas valueMap below
                        // stores the enum object; the three string values are the same in both
                        // views.
                        writer.writeString("appPlatform", appPlatform.rawValue)
                        writer.writeString("appBrandName", appBrandName)
                        writer.writeString("deviceToken", deviceToken)
                        writer.writeString("deviceId", deviceId)
                    }
                }
            }

            override fun valueMap(): Map<String, Any?> {
                // Key names must match the $-variables in MUTATION_DOCUMENT and the variableName
                // entries in Data.fields.
                return mutableMapOf<String, Any?>().apply {
                    put(
                        "appPlatform",
                        appPlatform,
                    )
                    put(
                        "appBrandName",
                        appBrandName,
                    )
                    put(
                        "deviceToken",
                        deviceToken,
                    )
                    put(
                        "deviceId",
                        deviceId,
                    )
                }
            }
        }

    /**
     * Returns a fresh mapper on each call that only forwards the root reader to Data.readData.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.readData(responseReader)
            }
        }
    }

    override fun queryDocument(): String = MUTATION_DOCUMENT

    /**
     * All parse overloads end here; ByteString input is first copied into a fresh Buffer, and
     * calls without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<RemovePushTokenMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<RemovePushTokenMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<RemovePushTokenMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<RemovePushTokenMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The short overloads fix the two flags to false and true; the three-argument overload
     * forwards the caller's flags in the order given.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        withErrors: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            withErrors,
            autoPersistQueries,
            scalarTypeAdapters,
        )
    }

    /**
     * Data is the result type as-is, so no wrapping is done and null passes through.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variablesFactory
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Constant, so the id is the same for every instance whatever its token values.
     */
    override fun operationId(): String = "a78aba60d86970f7762d4dc43b8c13ce718a787895a8d2c636da8fe17983138c"

    override fun toString(): String {
        return "RemovePushTokenMutation(appPlatform=" + appPlatform + ", appBrandName=" + appBrandName + ", deviceToken=" + deviceToken + ", deviceId=" +
            deviceId + ")"
    }

    /**
     * Compares the same four values that hashCode folds, keeping equal instances at equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is RemovePushTokenMutation) {
            return false
        } else {
            if (appPlatform != other.appPlatform) {
                return false
            }
            if (appBrandName != other.appBrandName) {
                return false
            }
            if (deviceToken != other.deviceToken) {
                return false
            }
            if (deviceId != other.deviceId) {
                return false
            }
            return true
        }
    }

    /**
     * Folds the four values with multiplier 31: for component hashes 1, 0, 0 and 0 it steps 1, 31,
     * 961, 29791; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var __result = appPlatform.hashCode()
        __result = (31 * __result) + appBrandName.hashCode()
        __result = (31 * __result) + deviceToken.hashCode()
        __result = (31 * __result) + deviceId.hashCode()
        return __result
    }

    /**
     * Root of the reply; removeToken is required.
     */
    class Data(val removeToken: RemoveToken) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(fields[0], removeToken.marshaller())
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Data) {
                return false
            } else {
                if (removeToken != other.removeToken) {
                    return false
                }
                return true
            }
        }

        override fun hashCode(): Int {
            var __result = removeToken.hashCode()
            return __result
        }

        override fun toString(): String {
            return "Data(removeToken=" + removeToken + ")"
        }

        /**
         * fields[0] is the only entry, and both readData and the marshaller index it.
         */
        companion object {
            // Each argument is bound to the operation variable of the same name
            private val fields =
                arrayOf<ResponseField>(
                    ResponseField.forObject(
                        "removeToken",
                        "removeToken",
                        mapOf(
                            "appPlatform" to mapOf("kind" to "Variable", "variableName" to "appPlatform"),
                            "appBrandName" to mapOf("kind" to "Variable", "variableName" to "appBrandName"),
                            "deviceToken" to mapOf("kind" to "Variable", "variableName" to "deviceToken"),
                            "deviceId" to mapOf("kind" to "Variable", "variableName" to "deviceId"),
                        ),
                        false,
                        null,
                    ),
                )

            /**
             * A null removeToken throws at the !!, so a reply without it fails parsing.
             */
            fun readData(reader: ResponseReader): Data {
                return Data(
                    removeToken = reader.readObject(fields[0]) { reader: ResponseReader -> readRemoveToken(reader) }!!,
                )
            }

            private fun readRemoveToken(reader: ResponseReader): RemoveToken {
                return RemoveToken.read(reader)
            }
        }
    }

    /**
     * success is nullable: a reply may carry null, which equals treats as different from false and
     * hashCode counts as 0.
     */
    class RemoveToken(val __typename: String, val success: Boolean?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeBoolean(fields[1], success)
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is RemoveToken) {
                return false
            } else {
                if (__typename != other.__typename) {
                    return false
                }
                if (success != other.success) {
                    return false
                }
                return true
            }
        }

        override fun hashCode(): Int {
            var __result = __typename.hashCode()
            __result = (31 * __result) + (success?.hashCode() ?: 0)
            return __result
        }

        override fun toString(): String {
            return "RemoveToken(__typename=" + __typename + ", success=" + success + ")"
        }

        companion object {
            /**
             * Index 0 is the required __typename, index 1 the optional (true) success; read and
             * marshaller depend on this order.
             */
            private val fields =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null,
                    ),
                    ResponseField.forBoolean(
                        "success",
                        "success",
                        null,
                        true,
                        null,
                    ),
                )

            /**
             * Only __typename is forced with !!; success keeps whatever readBoolean returns, null
             * included.
             */
            fun read(reader: ResponseReader): RemoveToken {
                return RemoveToken(
                    __typename = reader.readString(fields[0])!!,
                    success = reader.readBoolean(fields[1]),
                )
            }
        }
    }

    companion object {
        /**
         * The selection set mirrors the classes: removeToken maps to RemoveToken, which reads
         * __typename and then success.
         */
        private val MUTATION_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                """
                mutation RemovePushToken(${'$'}appPlatform: PushNotificationPayloadAppPlatformType!, ${'$'}appBrandName: String!, ${'$'}deviceToken: String!, ${'$'}deviceId: String!) {
                  removeToken(appPlatform: ${'$'}appPlatform, appBrandName: ${'$'}appBrandName, deviceToken: ${'$'}deviceToken, deviceId: ${'$'}deviceId) {
                    __typename
                    success
                  }
                }
                """.trimIndent(),
            )

        /**
         * Matches the name after the mutation keyword in MUTATION_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String {
                    return "RemovePushToken"
                }
            }
    }
}
