package app.graphql.operations

import com.calbenex.net.graphql.type.CustomType
import java.util.Date
import k4.m_2
import k4.o_2
import k4.q_2
import k4.s_2
import m4.f_2
import m4.h_2
import m4.k_2
import m4.n_2
import okio.ByteString

/**
 * Fetches the alarm list for one asset; assetId is the only variable and is required by the
 * document.
 */
data class GetAssetAlarmsQuery(val assetId: String) : o_2 {
    @Transient
    private val variables = object : m_2.c_2() {
        override fun c() = f_2 { writer ->
            writer.g("assetId", assetId)
        }

        override fun d() = mapOf(
            "assetId" to assetId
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

    /**
     * semiClassicAlerts is nullable: null means the field was absent or null, which differs from
     * an empty list.
     */
    data class Data(
        val semiClassicAlerts: List<SemiClassicAlert>?
    ) : m_2.b_2 {
        companion object {
            val FIELDS = arrayOf(
                q_2.g.g(
                    "semiClassicAlerts",
                    "semiClassicAlerts",
                    mapOf(
                        "assetId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "assetId"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * Items inside the list are forced non-null, so a null entry in the response throws
             * instead of being skipped, while a null list passes through as null.
             */
            fun parse(reader: n_2): Data {
                return Data(
                    semiClassicAlerts = reader.i<SemiClassicAlert>(FIELDS[0]) { reader ->
                        reader.a<SemiClassicAlert> { reader ->
                            SemiClassicAlert.parse(reader)
                        }
                    }?.map { it!! }
                )
            }
        }
    }

    /**
     * Every field except __typename is nullable, so callers must handle partial alarms.
     */
    data class SemiClassicAlert(
        val __typename: String,
        val classicId: Int?,
        val name: String?,
        val alarmType: String?,
        val enabled: Boolean?,
        val radius: Double?,
        val editable: Boolean?,
        val emailRecipientsIds: List<Int>?,
        val smsRecipientsIds: List<Int>?,
        val sounding: Boolean?,
        val triggeredAt: Date?
    ) {
        companion object {
            /**
             * Order matters: parse reads by index, so entry 7 must stay emailRecipientsIds and
             * entry 10 triggeredAt; reordering this array silently swaps values.
             */
            val FIELDS = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.f("classicId", "classicId", null, true, null),
                q_2.g.i("name", "name", null, true, null),
                q_2.g.i("alarmType", "alarmType", null, true, null),
                q_2.g.a("enabled", "enabled", null, true, null),
                q_2.g.c("radius", "radius", null, true, null),
                q_2.g.a("editable", "editable", null, true, null),
                q_2.g.g("emailRecipientsIds", "emailRecipientsIds", null, true, null),
                q_2.g.g("smsRecipientsIds", "smsRecipientsIds", null, true, null),
                q_2.g.a("sounding", "sounding", null, true, null),
                q_2.g.b("triggeredAt", "triggeredAt", null, true, CustomType.DATETIME, null)
            )

            /**
             * The recipient id lists force each element non-null, so a list containing null
             * throws, while a missing list becomes null.
             */
            fun parse(reader: n_2): SemiClassicAlert {
                return SemiClassicAlert(
                    __typename = reader.k(FIELDS[0])!!,
                    classicId = reader.g(FIELDS[1]),
                    name = reader.k(FIELDS[2]),
                    alarmType = reader.k(FIELDS[3]),
                    enabled = reader.f(FIELDS[4]),
                    radius = reader.b(FIELDS[5]),
                    editable = reader.f(FIELDS[6]),
                    emailRecipientsIds = reader.i<Int>(FIELDS[7]) { reader ->
                        reader.readInt()
                    }?.map { it!! },
                    smsRecipientsIds = reader.i<Int>(FIELDS[8]) { reader ->
                        reader.readInt()
                    }?.map { it!! },
                    sounding = reader.f(FIELDS[9]),
                    triggeredAt = reader.e<Date>(FIELDS[10] as q_2.d_2)
                )
            }
        }
    }

    companion object {
        /**
         * Must change with QUERY_DOCUMENT, since auto-persisted requests send only this id.
         */
        const val OPERATION_ID: String = "b3d741b427e84bb7a7d297d0a8c857059989a786e476f3fd49155c544a759b72"

        val OPERATION_NAME: k4.n_2 = object : k4.n_2 {
            override fun name(): String {
                return "GetAssetAlarms"
            }
        }

        /**
         * Selected fields must match the FIELDS array above, or parse reads fields the server
         * never sent.
         */
        val QUERY_DOCUMENT: String = k_2.a(
            "query GetAssetAlarms(\$assetId: String!) {\n" +
                "  semiClassicAlerts(assetId: \$assetId) {\n" +
                "    __typename\n" +
                "    classicId\n" +
                "    name\n" +
                "    alarmType\n" +
                "    enabled\n" +
                "    radius\n" +
                "    editable\n" +
                "    emailRecipientsIds\n" +
                "    smsRecipientsIds\n" +
                "    sounding\n" +
                "    triggeredAt\n" +
                "  }\n" +
                "}"
        )
    }
}
