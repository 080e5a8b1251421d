package app.graphql.operations

import com.calbenex.net.graphql.type.PushNotificationPayloadAppPlatformType
import k4.l_2
import k4.m_2
import k4.q_2
import k4.s_2
import m4.f_2
import m4.g_2
import m4.h_2
import m4.k_2
import m4.n_2
import okio.ByteString

/**
 * Mutation with four required variables; equality and hashing cover all four, so identical token
 * removals compare equal.
 */
class RemovePushTokenMutation(
    val appPlatform: PushNotificationPayloadAppPlatformType,
    val appBrandName: String,
    val deviceToken: String,
    val deviceId: String,
) : l_2<RemovePushTokenMutation.Data, RemovePushTokenMutation.Data, m_2.c_2> {
    /**
     * Transient and reused across calls, as in the query operations; it captures this instance's
     * four values.
     */
    @Transient
    private val variablesFactory =
        object : m_2.c_2() {
            override fun c(): f_2 {
                return object : f_2 {
                    override fun marshal(writer: g_2) {
                        // Only appPlatform is an enum and is sent by rawValue; the three strings
                        // are sent unchanged, including empty strings.
                        writer.g("appPlatform", appPlatform.rawValue)
                        writer.g("appBrandName", appBrandName)
                        writer.g("deviceToken", deviceToken)
                        writer.g("deviceId", deviceId)
                    }
                }
            }

            // The map holds the enum object itself, not its raw string.
            override fun d(): Map<String, Any?> {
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

    override fun a(): m4.m_2<Data> {
        return object : m4.m_2<Data> {
            override fun a(responseReader: n_2): Data {
                return Data.readData(responseReader)
            }
        }
    }

    /**
     * The document, operationId and field tables describe the same selection set and must change
     * together.
     */
    override fun b(): String = MUTATION_DOCUMENT

    override fun c(
        withErrors: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: s_2,
    ): ByteString {
        return h_2.a(
            this,
            withErrors,
            autoPersistQueries,
            scalarTypeAdapters,
        )
    }

    override fun d(data: Data?): Data? {
        return data
    }

    override fun e(): m_2.c_2 {
        return variablesFactory
    }

    override fun name(): k4.n_2 {
        return OPERATION_NAME
    }

    /**
     * Fixed identifier used for persisted requests; it must be regenerated whenever
     * MUTATION_DOCUMENT changes.
     */
    override fun operationId(): String = "a78aba60d86970f7762d4dc43b8c13ce718a787895a8d2c636da8fe17983138c"

    /**
     * The string output includes deviceToken and deviceId in full, so anything that logs this
     * object records them.
     */
    override fun toString(): String {
        return "RemovePushTokenMutation(appPlatform=" + appPlatform + ", appBrandName=" + appBrandName + ", deviceToken=" + deviceToken + ", deviceId=" +
            deviceId + ")"
    }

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

    override fun hashCode(): Int {
        var __result = appPlatform.hashCode()
        __result = (31 * __result) + appBrandName.hashCode()
        __result = (31 * __result) + deviceToken.hashCode()
        __result = (31 * __result) + deviceId.hashCode()
        return __result
    }

    /**
     * removeToken is required; a null value throws in readData instead of producing Data.
     */
    class Data(val removeToken: RemoveToken) : m_2.b_2 {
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

        companion object {
            // Each argument is bound to the operation variable of the same name
            private val fields =
                arrayOf<q_2>(
                    q_2.h(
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
             * The non-null assertion turns a null removeToken into a NullPointerException.
             */
            fun readData(reader: n_2): Data {
                return Data(
                    removeToken = reader.h(fields[0]) { reader: n_2 -> readRemoveToken(reader) }!!,
                )
            }

            private fun readRemoveToken(reader: n_2): RemoveToken {
                return RemoveToken.read(reader)
            }
        }
    }

    /**
     * success is nullable here, unlike in GetStoredSearches, so callers must treat null separately
     * from false.
     */
    class RemoveToken(val __typename: String, val success: Boolean?) {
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
            private val fields =
                arrayOf<q_2>(
                    q_2.i(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null,
                    ),
                    q_2.a(
                        "success",
                        "success",
                        null,
                        true,
                        null,
                    ),
                )

            /**
             * Only __typename is asserted non-null; a missing success stays null.
             */
            fun read(reader: n_2): RemoveToken {
                return RemoveToken(
                    __typename = reader.k(fields[0])!!,
                    success = reader.f(fields[1]),
                )
            }
        }
    }

    companion object {
        /**
         * Field and argument names must match the Data field table so the response is parsed under
         * the same keys.
         */
        private val MUTATION_DOCUMENT: String =
            k_2.a(
                """
                mutation RemovePushToken(${'$'}appPlatform: PushNotificationPayloadAppPlatformType!, ${'$'}appBrandName: String!, ${'$'}deviceToken: String!, ${'$'}deviceId: String!) {
                  removeToken(appPlatform: ${'$'}appPlatform, appBrandName: ${'$'}appBrandName, deviceToken: ${'$'}deviceToken, deviceId: ${'$'}deviceId) {
                    __typename
                    success
                  }
                }
                """.trimIndent(),
            )

        private val OPERATION_NAME: k4.n_2 =
            object : k4.n_2 {
                override fun name(): String {
                    return "RemovePushToken"
                }
            }
    }
}
