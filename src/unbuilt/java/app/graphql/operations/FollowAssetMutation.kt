package app.graphql.operations

import com.calbenex.net.graphql.type.FollowPayloadErrorType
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

data class FollowAssetMutation(
    val assetIds: List<String>,
) : l_2 {

    /**
     * Transient keeps the adapter out of serialization; it reads assetIds from the enclosing
     * mutation each time it is called.
     */
    @Transient
    private val variablesAdapter: m_2.c_2 = object : m_2.c_2() {
        override fun c(): f_2 {
            return InputFieldsMarshaller(this@FollowAssetMutation)
        }

        // Insertion order is kept so variables serialize in declaration order; the key must match
        // the $assetIds name in the document.
        override fun d(): Map<String, Any> {
            val map = LinkedHashMap<String, Any>()
            map.put("assetIds", assetIds)
            return map
        }
    }

    override fun a(): m4.m_2 {
        return FollowAssetResponseMapper()
    }
    override fun b(): String = OPERATION_DOCUMENT
    override fun c(
        cacheable: Boolean,
        normalized: Boolean,
        scalarTypeAdapters: s_2,
    ): ByteString = h_2.a(this, cacheable, normalized, scalarTypeAdapters)

    override fun d(data: m_2.b_2): Any {
        // The cast assumes the response mapper produced this operation's Data; any other subtype
        // throws ClassCastException.
        return adaptData(data as Data)
    }

    fun adaptData(data: Data): Data = data

    override fun e() = variablesAdapter

    override fun name(): k4.n_2 = OPERATION_NAME

    /**
     * Sent in place of or alongside the document text, so it must change whenever
     * OPERATION_DOCUMENT changes.
     */
    override fun operationId(): String = "dc0d65a62c347fe16d13b1b052a9b4853b9289511b19290ff28005e23b95afa5"

    data class Data(
        val followAsset: FollowAsset,
    ) : m_2.b_2 {
        companion object {
            private val FIELDS = arrayOf(
                q_2.g.h(
                    "followAsset",
                    "followAsset",
                    mapOf("assetIds" to mapOf("kind" to "Variable", "variableName" to "assetIds")),
                    false,
                    null,
                ),
            )

            fun map(reader: n_2): Data {
                // followAsset is declared non-null in FIELDS, so a missing value fails at the !!
                // instead of producing a Data with no result.
                val followAsset = reader.h(FIELDS[0]) { reader: n_2 ->
                    readFollowAsset(reader)
                }!! as FollowAsset
                return Data(
                    followAsset = followAsset,
                )
            }

            private fun readFollowAsset(reader: n_2): FollowAsset {
                return FollowAsset.map(reader)
            }
        }
    }

    data class FollowAsset(
        val __typename: String,
        val payload: List<Payload>?,
        val error: Error?,
    ) {
        companion object {
            /**
             * Order of FIELDS matters: map() reads entries by index, so reordering here without
             * updating map() reads the wrong field.
             */
            private val FIELDS = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.g("payload", "payload", null, true, null),
                q_2.g.h("error", "error", null, true, null),
            )

            fun map(reader: n_2): FollowAsset {
                val typename = reader.k(FIELDS[0])!!
                // Every entry of a present payload list is required
                val payload = reader.i(FIELDS[1]) { reader: n_2.b_2 ->
                    readPayloadItem(reader)
                }?.map { it!! }
                // A response may carry a payload, an error, or both; each is nullable and read
                // independently.
                val error = reader.h(FIELDS[2]) { reader: n_2 ->
                    readError(reader)
                } as Error?
                return FollowAsset(
                    __typename = typename,
                    payload = payload,
                    error = error,
                )
            }

            private fun readPayloadItem(reader: n_2.b_2): Payload? {
                return reader.a { reader: n_2 ->
                    readPayloadObject(reader)
                } as Payload?
            }

            private fun readPayloadObject(reader: n_2): Payload {
                return Payload.map(reader)
            }

            private fun readError(reader: n_2): Error {
                return Error.map(reader)
            }
        }
    }

    data class Payload(
        val __typename: String,
        val unitId: Int?,
        val status: Boolean?,
    ) {
        companion object {
            private val FIELDS = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.f("unitId", "unitId", null, true, null),
                q_2.g.a("status", "status", null, true, null),
            )

            fun map(reader: n_2): Payload {
                val typename = reader.k(FIELDS[0])!!
                // unitId and status are nullable in both the schema and FIELDS, so they are passed
                // through without a null check.
                val unitId = reader.g(FIELDS[1])
                val status = reader.f(FIELDS[2])
                return Payload(
                    __typename = typename,
                    unitId = unitId,
                    status = status,
                )
            }
        }
    }

    data class Error(
        val __typename: String,
        val message: String,
        val type: FollowPayloadErrorType,
    ) {
        companion object {
            private val FIELDS = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.i("message", "message", null, false, null),
                q_2.g.d("type", "type", null, false, null),
            )

            fun map(reader: n_2): Error {
                val typename = reader.k(FIELDS[0])!!
                val message = reader.k(FIELDS[1])!!
                // A present error must carry a type; safeValueOf maps the raw string to
                // FollowPayloadErrorType rather than reading an enum directly from the response.
                val type = FollowPayloadErrorType.safeValueOf(reader.k(FIELDS[2])!!)
                return Error(
                    __typename = typename,
                    message = message,
                    type = type,
                )
            }
        }
    }

    class FollowAssetResponseMapper : m4.m_2 {
        override fun a(responseReader: n_2): Data {
            return Data.map(responseReader)
        }
    }

    class InputFieldsMarshaller(
        private val mutation: FollowAssetMutation,
    ) : f_2 {
        override fun marshal(writer: g_2) {
            writer.h("assetIds", AssetIdsWriter(mutation))
        }
    }

    class AssetIdsWriter(
        private val mutation: FollowAssetMutation,
    ) : (g_2.b_2) -> Unit {
        fun writeAssetIds(listItemWriter: g_2.b_2) {
            // Writes the ids in list order; an empty list writes an empty array, which the
            // non-null [String!]! type accepts.
            for (`item` in mutation.assetIds) {
                listItemWriter.a(`item`)
            }
        }

        override fun invoke(p1: g_2.b_2) {
            writeAssetIds(p1)
        }
    }

    companion object {
        /**
         * Field selections here must stay in step with the FIELDS arrays of each nested type,
         * since the readers look fields up by these names.
         */
        val OPERATION_DOCUMENT: String =
            k_2.a(
                "mutation FollowAsset(\$assetIds: [String!]!) {\n" +
                    "  followAsset(assetIds: \$assetIds) {\n" +
                    "    __typename\n" +
                    "    payload {\n" +
                    "      __typename\n" +
                    "      unitId\n" +
                    "      status\n" +
                    "    }\n" +
                    "    error {\n" +
                    "      __typename\n" +
                    "      message\n" +
                    "      type\n" +
                    "    }\n" +
                    "  }\n" +
                    "}",
            )

        val OPERATION_NAME: k4.n_2 = object : k4.n_2 {
            override fun name(): String = "FollowAsset"
        }
    }
}
