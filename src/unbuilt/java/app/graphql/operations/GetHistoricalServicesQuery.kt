package app.graphql.operations

import com.calbenex.net.graphql.type.CustomType
import java.util.Date
import k4.o_2
import k4.q_2
import okio.ByteString

data class GetHistoricalServicesQuery(val id: String) :
    o_2<GetHistoricalServicesQuery.Data, GetHistoricalServicesQuery.Data, k4.m_2.c_2> {
    @Transient
    private val variables: k4.m_2.c_2 = object : k4.m_2.c_2() {
        override fun c(): m4.f_2 {
            return object : m4.f_2 {
                override fun marshal(writer: m4.g_2) {
                    // Both c() and d() must write the same key and value. One serves the request
                    // body and the other the variable map, and they must not diverge.
                    writer.g("id", id)
                }
            }
        }

        override fun d(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order. With a single key, the order is trivially
            // stable.
            val valueMap: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
            valueMap.put("id", id)
            return valueMap
        }
    }

    override fun name(): k4.n_2 {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        // This hash identifies the persisted form of QUERY_DOCUMENT. Editing the query text
        // without updating it would make the two disagree.
        return "119022ca12039bdc187e45606fc9e45dcb074c0af72e05d68c520937f603dae2"
    }

    override fun b(): String {
        return QUERY_DOCUMENT
    }

    override fun c(
        autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: k4.s_2
    ): ByteString {
        return m4.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun e(): k4.m_2.c_2 {
        return variables
    }

    override fun a(): m4.m_2<Data> {
        return ResponseMapper()
    }

    // The operation result is the response data itself.
    fun wrapData(data: Data): Data {
        return data
    }

    data class GetHistoricalServices(val __typename: String, val payload: List<Payload>?) {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf<q_2>(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.g(
                    "payload",
                    "payload",
                    null,
                    true,
                    null
                )
            )

            fun read(reader: m4.n_2): GetHistoricalServices {
                return GetHistoricalServices(
                    reader.k(FIELDS.get(0))!!,
                    reader.i(FIELDS.get(1)) { listItemReader: m4.n_2.b_2 ->
                        listItemReader.a<Payload> { reader: m4.n_2 ->
                            readPayload(reader)
                        }
                    }?.map { it!! }
                )
            }

            private fun readPayload(reader: m4.n_2): Payload {
                return Payload.read(reader)
            }
        }
    }

    data class Payload(
        val __typename: String,
        val id: String,
        val assetId: String,
        val distance: Int,
        val operatingHours: Int,
        val servicePlanId: String,
        val servicePlanName: String,
        val servicesPerformed: List<ServicesPerformed>?,
        val servicesSkipped: List<ServicesSkipped>?,
        val serviceTime: Date,
        val registrationType: String
    ) {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf<q_2>(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.i("id", "id", null, false, null),
                q_2.g.i("assetId", "assetId", null, false, null),
                q_2.g.f("distance", "distance", null, false, null),
                q_2.g.f("operatingHours", "operatingHours", null, false, null),
                q_2.g.i("servicePlanId", "servicePlanId", null, false, null),
                q_2.g.i("servicePlanName", "servicePlanName", null, false, null),
                q_2.g.g(
                    "servicesPerformed",
                    "servicesPerformed",
                    null,
                    true,
                    null
                ),
                q_2.g.g(
                    "servicesSkipped",
                    "servicesSkipped",
                    null,
                    true,
                    null
                ),
                q_2.g.b(
                    "serviceTime",
                    "serviceTime",
                    null,
                    false,
                    CustomType.DATETIME,
                    null
                ),
                q_2.g.i("registrationType", "registrationType", null, false, null)
            )

            fun read(reader: m4.n_2): Payload {
                return Payload(
                    reader.k(FIELDS.get(0))!!,
                    reader.k(FIELDS.get(1))!!,
                    reader.k(FIELDS.get(2))!!,
                    reader.g(FIELDS.get(3))!!,
                    reader.g(FIELDS.get(4))!!,
                    reader.k(FIELDS.get(5))!!,
                    reader.k(FIELDS.get(6))!!,
                    reader.i(FIELDS.get(7)) { listItemReader: m4.n_2.b_2 ->
                        listItemReader.a<ServicesPerformed> { reader: m4.n_2 ->
                            readServicesPerformed(reader)
                        }
                    }?.map { it!! },
                    reader.i(FIELDS.get(8)) { listItemReader: m4.n_2.b_2 ->
                        listItemReader.a<ServicesSkipped> { reader: m4.n_2 ->
                            readServicesSkipped(reader)
                        }
                    }?.map { it!! },
                    reader.e<Date>(FIELDS.get(9) as q_2.d_2)!!,
                    reader.k(FIELDS.get(10))!!
                )
            }

            private fun readServicesPerformed(reader: m4.n_2): ServicesPerformed {
                return ServicesPerformed.read(reader)
            }

            private fun readServicesSkipped(reader: m4.n_2): ServicesSkipped {
                return ServicesSkipped.read(reader)
            }
        }
    }

    /**
     * ServicesSkipped has the same shape and FIELDS as ServicesPerformed. Its documents use
     * Document1 rather than Document, giving each selection set its own type.
     */
    data class ServicesSkipped(
        val __typename: String,
        val plannedServiceId: String?,
        val plannedServiceName: String?,
        val note: String?,
        val documents: List<Document1>?
    ) {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf<q_2>(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.i("plannedServiceId", "plannedServiceId", null, true, null),
                q_2.g.i("plannedServiceName", "plannedServiceName", null, true, null),
                q_2.g.i("note", "note", null, true, null),
                q_2.g.g(
                    "documents",
                    "documents",
                    null,
                    true,
                    null
                )
            )

            fun read(reader: m4.n_2): ServicesSkipped {
                return ServicesSkipped(
                    reader.k(FIELDS.get(0))!!,
                    reader.k(FIELDS.get(1)),
                    reader.k(FIELDS.get(2)),
                    reader.k(FIELDS.get(3)),
                    reader.i(FIELDS.get(4)) { listItemReader: m4.n_2.b_2 ->
                        listItemReader.a<Document1> { reader: m4.n_2 ->
                            readDocument(reader)
                        }
                    }?.map { it!! }
                )
            }

            private fun readDocument(reader: m4.n_2): Document1 {
                return Document1.read(reader)
            }
        }
    }

    /**
     * Document1 is a duplicate of Document for the documents list under servicesSkipped.
     */
    data class Document1(val __typename: String, val id: String, val name: String, val path: String) {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf<q_2>(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.i("id", "id", null, false, null),
                q_2.g.i("name", "name", null, false, null),
                q_2.g.i("path", "path", null, false, null)
            )

            fun read(reader: m4.n_2): Document1 {
                return Document1(
                    reader.k(FIELDS.get(0))!!,
                    reader.k(FIELDS.get(1))!!,
                    reader.k(FIELDS.get(2))!!,
                    reader.k(FIELDS.get(3))!!
                )
            }
        }
    }

    data class ServicesPerformed(
        val __typename: String,
        val plannedServiceId: String?,
        val plannedServiceName: String?,
        val note: String?,
        val documents: List<Document>?
    ) {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf<q_2>(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.i("plannedServiceId", "plannedServiceId", null, true, null),
                q_2.g.i("plannedServiceName", "plannedServiceName", null, true, null),
                q_2.g.i("note", "note", null, true, null),
                q_2.g.g(
                    "documents",
                    "documents",
                    null,
                    true,
                    null
                )
            )

            fun read(reader: m4.n_2): ServicesPerformed {
                return ServicesPerformed(
                    reader.k(FIELDS.get(0))!!,
                    reader.k(FIELDS.get(1)),
                    reader.k(FIELDS.get(2)),
                    reader.k(FIELDS.get(3)),
                    reader.i(FIELDS.get(4)) { listItemReader: m4.n_2.b_2 ->
                        listItemReader.a<Document> { reader: m4.n_2 ->
                            readDocument(reader)
                        }
                    }?.map { it!! }
                )
            }

            private fun readDocument(reader: m4.n_2): Document {
                return Document.read(reader)
            }
        }
    }

    data class Document(val __typename: String, val id: String, val name: String, val path: String) {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf<q_2>(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.i("id", "id", null, false, null),
                q_2.g.i("name", "name", null, false, null),
                q_2.g.i("path", "path", null, false, null)
            )

            fun read(reader: m4.n_2): Document {
                return Document(
                    reader.k(FIELDS.get(0))!!,
                    reader.k(FIELDS.get(1))!!,
                    reader.k(FIELDS.get(2))!!,
                    reader.k(FIELDS.get(3))!!
                )
            }
        }
    }

    data class Data(val getHistoricalServices: GetHistoricalServices) : k4.m_2.b_2 {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf<q_2>(
                q_2.g.h(
                    "getHistoricalServices",
                    "getHistoricalServices",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")),
                    false,
                    null
                )
            )

            fun readData(reader: m4.n_2): Data {
                return Data(
                    reader.h<GetHistoricalServices>(FIELDS.get(0)) { reader: m4.n_2 ->
                        readHistoricalServices(reader)
                    }!!
                )
            }

            private fun readHistoricalServices(reader: m4.n_2): GetHistoricalServices {
                return GetHistoricalServices.read(reader)
            }
        }
    }

    /**
     * The mapper starts reading at the response root, through Data.readData.
     */
    private class ResponseMapper : m4.m_2<Data> {
        override fun a(responseReader: m4.n_2): Data {
            return Data.readData(responseReader)
        }
    }

    /**
     * The result handed to callers is the parsed Data, unchanged.
     */
    override fun d(data: Data): Data {
        return wrapData(data)
    }

    companion object {
        /**
         * The field names and nesting in this text must match the FIELDS arrays above, since
         * responses are read by those descriptors rather than by this string.
         */
        private val QUERY_DOCUMENT: String = m4.k_2.a(
            "query GetHistoricalServices(\$id: String!) {\n  getHistoricalServices(id: \$id) {\n    __typename\n    payload {\n      __typename\n      id\n      assetId\n      distance\n      operatingHours\n      servicePlanId\n      servicePlanName\n      servicesPerformed {\n        __typename\n        plannedServiceId\n        plannedServiceName\n        note\n        documents {\n          __typename\n          id\n          name\n          path\n        }\n      }\n      servicesSkipped {\n        __typename\n        plannedServiceId\n        plannedServiceName\n        note\n        documents {\n          __typename\n          id\n          name\n          path\n        }\n      }\n      serviceTime\n      registrationType\n    }\n  }\n}"
        )
        private val OPERATION_NAME: k4.n_2 = object : k4.n_2 {
            override fun name(): String {
                return "GetHistoricalServices"
            }
        }
    }
}
