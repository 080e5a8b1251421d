package app.graphql.operations

import com.calbenex.net.graphql.type.UnfollowPayloadErrorType
import okio.ByteString

/**
 * Client operation that unfollows a set of assets in one request; the result carries either a
 * payload list or an error object.
 */
data class UnFollowAssetMutation(val assetIds: List<String>) :
    k4.l_2<UnFollowAssetMutation.Data, UnFollowAssetMutation.Data, k4.m_2.c_2> {

    @Transient
    private val variables: k4.m_2.c_2 = object : k4.m_2.c_2() {
        override fun c(): m4.f_2 = object : m4.f_2 {
            override fun marshal(writer: m4.g_2) {
                // Each id is written as a separate list item, so an empty assetIds list is sent as
                // an empty list, not omitted.
                writer.h("assetIds") { listItemWriter ->
                    for (value in this@UnFollowAssetMutation.assetIds) {
                        listItemWriter.a(value)
                    }
                }
            }
        }

        // Same variables as the marshaller writes; the key must match the $assetIds name in the
        // query document.
        override fun d(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["assetIds"] = this@UnFollowAssetMutation.assetIds
        }
    }

    override fun name(): k4.n_2 = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun b(): String = QUERY_DOCUMENT

    override fun d(data: Data?): Data? = data

    override fun e(): k4.m_2.c_2 = variables

    override fun a(): m4.m_2<Data> = object : m4.m_2<Data> {
        override fun a(responseReader: m4.n_2): Data = Data.invoke(responseReader)
    }

    override fun c(
        withErrors: Boolean,
        withDataCreators: Boolean,
        scalarTypeAdapters: k4.s_2
    ): ByteString = m4.h_2.a(this, withErrors, withDataCreators, scalarTypeAdapters)

    companion object {
        // Must stay paired with QUERY_DOCUMENT: if the document text changes, this id has to
        // change with it.
        private const val OPERATION_ID =
            "741e6ae12e54a57419619da79f7c7081dc1b43465c6b4d12ca15f66cadb2ffda"

        private val QUERY_DOCUMENT: String = m4.k_2.a(
            """
        |mutation UnFollowAsset(${'$'}assetIds: [String!]!) {
        |  unfollowAsset(assetIds: ${'$'}assetIds) {
        |    __typename
        |    payload {
        |      __typename
        |      unitId
        |      status
        |    }
        |    error {
        |      __typename
        |      message
        |      type
        |    }
        |  }
        |}
        """.trimMargin()
        )

        private val OPERATION_NAME: k4.n_2 = object : k4.n_2 {
            override fun name(): String = "UnFollowAsset"
        }
    }

    data class UnFollowError(
        val __typename: String,
        val message: String,
        val type: UnfollowPayloadErrorType
    ) {
        override fun toString(): String =
            "Error(__typename=${__typename}, message=${message}, type=${type})"

        companion object {
            private val FIELDS = arrayOf(
                k4.q_2.g.i("__typename", "__typename", null, false, null),
                k4.q_2.g.i("message", "message", null, false, null),
                k4.q_2.g.d("type", "type", null, false, null)
            )

            /**
             * Field order in FIELDS fixes the index used for each read; message and type are
             * non-null here, so a missing value throws.
             */
            operator fun invoke(reader: m4.n_2): UnFollowError {
                return UnFollowError(
                    reader.k(FIELDS[0])!!,
                    reader.k(FIELDS[1])!!,
                    reader.k(FIELDS[2])!!.let { UnfollowPayloadErrorType.safeValueOf(it) }
                )
            }
        }
    }

    data class Data(val unfollowAsset: UnFollowAssetResult) : k4.m_2.b_2 {
        companion object {
            private val FIELDS = arrayOf(
                k4.q_2.g.h(
                    "unfollowAsset",
                    "unfollowAsset",
                    mapOf(
                        "assetIds" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "assetIds"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * The unfollowAsset field is declared non-null, so a null result fails here rather
             * than yielding an empty Data.
             */
            operator fun invoke(reader: m4.n_2): Data {
                return Data(
                    reader.h(FIELDS[0]) { reader ->
                        UnFollowAssetResult(reader)
                    }!!
                )
            }
        }
    }

    /**
     * unitId and status are nullable, so a payload entry may arrive with only its __typename.
     */
    data class UnFollowPayload(val __typename: String, val unitId: Int?, val status: Boolean?) {
        override fun toString(): String =
            "Payload(__typename=${__typename}, unitId=${unitId}, status=${status})"

        companion object {
            private val FIELDS = arrayOf(
                k4.q_2.g.i("__typename", "__typename", null, false, null),
                k4.q_2.g.f("unitId", "unitId", null, true, null),
                k4.q_2.g.a("status", "status", null, true, null)
            )

            operator fun invoke(reader: m4.n_2): UnFollowPayload {
                return UnFollowPayload(
                    reader.k(FIELDS[0])!!,
                    reader.g(FIELDS[1]),
                    reader.f(FIELDS[2])
                )
            }
        }
    }

    data class UnFollowAssetResult(
        val __typename: String,
        val payload: List<UnFollowPayload>?,
        val error: UnFollowError?
    ) {
        override fun toString(): String =
            "UnfollowAsset(__typename=${__typename}, payload=${payload}, error=${error})"

        companion object {
            private val FIELDS = arrayOf(
                k4.q_2.g.i("__typename", "__typename", null, false, null),
                k4.q_2.g.g(
                    "payload",
                    "payload",
                    null,
                    true,
                    null
                ),
                k4.q_2.g.h("error", "error", null, true, null)
            )

            operator fun invoke(reader: m4.n_2): UnFollowAssetResult {
                return UnFollowAssetResult(
                    reader.k(FIELDS[0])!!,
                    reader.i(FIELDS[1]) { reader ->
                        reader.a { reader ->
                            UnFollowPayload(reader)
                        }
                    }?.map { it!! },
                    reader.h(FIELDS[2]) { reader ->
                        UnFollowError(reader)
                    }
                )
            }
        }
    }
}
