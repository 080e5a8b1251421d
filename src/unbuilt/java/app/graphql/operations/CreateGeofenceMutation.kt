package app.graphql.operations

import com.calbenex.net.graphql.type.GeofenceErrorType
import com.calbenex.net.graphql.type.GeofenceInput
import okio.ByteString

/**
 * Client operation that creates a geofence for one asset and returns the new alarm id or an error
 * code.
 */
data class CreateGeofenceMutation(val assetId: String, val geofenceInput: GeofenceInput) :
    k4.l_2<CreateGeofenceMutation.Data, CreateGeofenceMutation.Data, k4.m_2.c_2> {

    @Transient
    private val variables: k4.m_2.c_2 = object : k4.m_2.c_2() {
        override fun c(): m4.f_2 = object : m4.f_2 {
            override fun marshal(writer: m4.g_2) {
                // The input object is written through its own marshaller, while the variables map
                // below keeps the object itself.
                writer.g("assetId", this@CreateGeofenceMutation.assetId)
                writer.a("geofenceInput", this@CreateGeofenceMutation.geofenceInput.marshaller())
            }
        }

        // Keys must match $assetId and $geofenceInput in the query document.
        override fun d(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["assetId"] = this@CreateGeofenceMutation.assetId
            this["geofenceInput"] = this@CreateGeofenceMutation.geofenceInput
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
        // Tied to QUERY_DOCUMENT; editing the document text without updating this id breaks the
        // pairing.
        private const val OPERATION_ID =
            "44c25476ecc977e1d9d512efcf09569b46ea06dd7e94ca9d787a152b2ca9abaa"

        private val QUERY_DOCUMENT: String = m4.k_2.a(
            """
        |mutation CreateGeofence(${'$'}assetId: String!, ${'$'}geofenceInput: GeofenceInput!) {
        |  createGeofence(assetId: ${'$'}assetId, geofenceInput: ${'$'}geofenceInput) {
        |    __typename
        |    alarmId
        |    error
        |  }
        |}
        """.trimMargin()
        )

        private val OPERATION_NAME: k4.n_2 = object : k4.n_2 {
            override fun name(): String = "CreateGeofence"
        }
    }

    /**
     * alarmId and error are both nullable; callers tell success from failure by which one is set.
     */
    data class CreateGeofenceResult(
        val __typename: String,
        val alarmId: Int?,
        val error: GeofenceErrorType?
    ) {

        override fun toString(): String =
            "CreateGeofence(__typename=${__typename}, alarmId=${alarmId}, error=${error})"

        companion object {
            private val FIELDS = arrayOf(
                k4.q_2.g.i("__typename", "__typename", null, false, null),
                k4.q_2.g.f("alarmId", "alarmId", null, true, null),
                k4.q_2.g.d("error", "error", null, true, null)
            )

            operator fun invoke(reader: m4.n_2): CreateGeofenceResult {
                val __typename = reader.k(FIELDS[0])!!
                val alarmId = reader.g(FIELDS[1])
                // error is read as a string and mapped to the enum only when present, so a null
                // error stays null.
                val error = reader.k(FIELDS[2])?.let { GeofenceErrorType.safeValueOf(it) }
                return CreateGeofenceResult(__typename, alarmId, error)
            }
        }
    }

    data class Data(val createGeofence: CreateGeofenceResult) : k4.m_2.b_2 {
        companion object {
            private val FIELDS = arrayOf(
                k4.q_2.g.h(
                    "createGeofence",
                    "createGeofence",
                    mapOf(
                        "assetId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "assetId"
                        ),
                        "geofenceInput" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "geofenceInput"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * createGeofence is non-null in the schema, so a null field throws here.
             */
            operator fun invoke(reader: m4.n_2): Data {
                return Data(
                    reader.h(FIELDS[0]) { reader ->
                        CreateGeofenceResult(reader)
                    }!!
                )
            }
        }
    }
}
