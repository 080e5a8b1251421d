package app.graphql.operations

import com.calbenex.net.graphql.type.PushNotificationPayloadAppPlatformType
import k4.l_2
import k4.m_2
import k4.q_2
import k4.s_2
import m4.f_2
import m4.h_2
import m4.k_2
import m4.n_2
import okio.ByteString

/**
 * Variables are written under the same names the query document declares, so renaming a property
 * here needs no change there, but renaming a key in the writer or map does.
 */
data class AddPushTokenMutation(
    val appPlatform: PushNotificationPayloadAppPlatformType,
    val appBrandName: String,
    val deviceToken: String,
    val deviceId: String
) : l_2 {
    /**
     * Marked transient so serializing the operation skips this anonymous object; it only reads the
     * outer properties.
     */
    @Transient
    private val variables = object : m_2.c_2() {
        // The enum is written as its rawValue string, while the map below keeps the enum itself.
        override fun c() = f_2 { writer ->
            writer.g("appPlatform", appPlatform.rawValue)
            writer.g("appBrandName", appBrandName)
            writer.g("deviceToken", deviceToken)
            writer.g("deviceId", deviceId)
        }

        override fun d() = mapOf(
            "appPlatform" to appPlatform,
            "appBrandName" to appBrandName,
            "deviceToken" to deviceToken,
            "deviceId" to deviceId
        )
    }

    override fun name(): k4.n_2 = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun b(): String = QUERY_DOCUMENT

    override fun e(): m_2.c_2 = variables

    /**
     * Casts to Data, so passing a Data from another operation throws ClassCastException.
     */
    override fun d(data: m_2.b_2): Any = adaptData(data as Data)

    fun adaptData(data: Data) = data

    override fun a(): m4.m_2<Data> = m4.m_2 { responseReader ->
        Data.parse(responseReader)
    }

    override fun c(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: s_2
    ): ByteString = h_2.a(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    data class Data(
        val addToken: AddToken
    ) : m_2.b_2 {
        companion object {
            val FIELDS = arrayOf(
                q_2.g.h(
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
             * addToken is declared non-null in FIELDS, so a null from the reader fails here with a
             * NullPointerException instead of yielding a Data.
             */
            fun parse(reader: n_2): Data {
                return Data(
                    addToken = reader.h<AddToken>(FIELDS[0]) { reader ->
                        AddToken.parse(reader)
                    }!!
                )
            }
        }
    }

    data class AddToken(
        val __typename: String,
        val success: Boolean?
    ) {
        companion object {
            val FIELDS = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.a("success", "success", null, true, null)
            )

            /**
             * __typename is forced non-null, while success stays nullable and may be null even
             * when the call returns.
             */
            fun parse(reader: n_2): AddToken {
                return AddToken(
                    __typename = reader.k(FIELDS[0])!!,
                    success = reader.f(FIELDS[1])
                )
            }
        }
    }

    companion object {
        /**
         * OPERATION_ID is sent in place of the document when queries are auto-persisted, so it
         * must change whenever QUERY_DOCUMENT changes.
         */
        const val OPERATION_ID: String = "85ca45980e2225afc2cb2192bbd5e412d0ca48ac110e7e0db5b9b9554b3a9ab7"

        val OPERATION_NAME: k4.n_2 = object : k4.n_2 {
            override fun name(): String {
                return "AddPushToken"
            }
        }

        /**
         * Each argument is marked with "!", so all four variables are required and must match the
         * keys written in c().
         */
        val QUERY_DOCUMENT: String = k_2.a(
            "mutation AddPushToken(\$appPlatform: PushNotificationPayloadAppPlatformType!, \$appBrandName: String!, \$deviceToken: String!, \$deviceId: String!) {\n" +
                "  addToken(appPlatform: \$appPlatform, appBrandName: \$appBrandName, deviceToken: \$deviceToken, deviceId: \$deviceId) {\n" +
                "    __typename\n" +
                "    success\n" +
                "  }\n" +
                "}"
        )
    }
}
