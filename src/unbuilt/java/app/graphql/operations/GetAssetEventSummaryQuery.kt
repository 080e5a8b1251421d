package app.graphql.operations

import com.calbenex.net.graphql.type.ActiveEventsSummaryError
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
 * Fetches counts of active events for one asset; equality and hashing depend only on id.
 */
class GetAssetEventSummaryQuery(
    val id: String
) : o_2<GetAssetEventSummaryQuery.Data, GetAssetEventSummaryQuery.Data, m_2.c_2> {
    // Operation variables: a marshaller for the request and the plain value map
    @Transient
    private val variables: m_2.c_2 = object : m_2.c_2 {
          override fun c(): f_2 {
              return f_2 { writer ->
                  writer.g("id", id)
              }
          }

          override fun d(): Map<String, Any> {
              return mutableMapOf<String, Any>().apply {
                  put("id", id)
              }
          }
      }

    // Maps a response into Data
    override fun a(): m4.m_2<Data> {
        return m4.m_2 { responseReader -> Data(responseReader) }
    }

    // Query document
    override fun b(): String = OPERATION_DOCUMENT

    // Request body
    override fun c(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: s_2): ByteString {
        return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    // Data is passed through unchanged
    override fun d(`data`: Data?): Data? {
        return data
    }

    override fun e(): m_2.c_2 = variables

    class Data constructor(
        val activeEventsSummary: ActiveEventsSummary
    ) : m_2.b_2 {
        companion object {
            /**
             * The assetId argument is bound to the variable id, the same key the variables
             * marshaller writes.
             */
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.h(
                    "activeEventsSummary", "activeEventsSummary",
                    mapOf<String, Any>(
                        "assetId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "id"
                        )
                    ), false, null)
            )

            operator fun invoke(reader: n_2): Data {
                val activeEventsSummary = reader.h<ActiveEventsSummary>(FIELDS[0]) { reader -> ActiveEventsSummary(reader) }!!
                return Data(
                    activeEventsSummary
                )
            }
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Data) return false
            if (activeEventsSummary != other.activeEventsSummary) return false
            return true
        }

        override fun hashCode(): Int {
            return activeEventsSummary.hashCode()
        }

        override fun toString(): String {
            return "Data(" +
                "activeEventsSummary=$activeEventsSummary)"
        }
    }

    /**
     * The result carries either a payload or an error; both are nullable and neither is checked
     * here, so callers must handle both being null or both being set.
     */
    class ActiveEventsSummary internal constructor (
        val __typename: String,
        val payload: Payload?,
        val error: Error?
    ) {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),

                q_2.h("payload", "payload", null, true, null),

                q_2.h("error", "error", null, true, null)
            )

            /**
             * Only __typename is forced non-null; a missing payload or error becomes null rather
             * than throwing.
             */
            operator fun invoke(reader: n_2): ActiveEventsSummary {
                val __typename = reader.k(FIELDS[0])!!
                val payload = reader.h<Payload>(FIELDS[1]) { reader -> Payload(reader) }
                val error = reader.h<Error>(FIELDS[2]) { reader -> Error(reader) }
                return ActiveEventsSummary(
                    __typename = __typename,
                    payload = payload,
                    error = error
                )
            }
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActiveEventsSummary) return false
            if (__typename != other.__typename) return false
            if (payload != other.payload) return false
            if (error != other.error) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (payload?.hashCode() ?: 0)
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActiveEventsSummary(" +
                "__typename=$__typename, " +
                "payload=$payload, " +
                "error=$error)"
        }
    }

    /**
     * assetId and summary are nullable, so a payload may arrive without either.
     */
    class Payload internal constructor (
        val __typename: String,
        val assetId: String?,
        val summary: Summary?
    ) {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),

                q_2.i("assetId", "assetId", null, true, null),

                q_2.h("summary", "summary", null, true, null)
            )

            operator fun invoke(reader: n_2): Payload {
                val __typename = reader.k(FIELDS[0])!!
                val assetId = reader.k(FIELDS[1])
                val summary = reader.h<Summary>(FIELDS[2]) { reader -> Summary(reader) }
                return Payload(
                    __typename = __typename,
                    assetId = assetId,
                    summary = summary
                )
            }
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Payload) return false
            if (__typename != other.__typename) return false
            if (assetId != other.assetId) return false
            if (summary != other.summary) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (assetId?.hashCode() ?: 0)
            result = 31 * result + (summary?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Payload(" +
                "__typename=$__typename, " +
                "assetId=$assetId, " +
                "summary=$summary)"
        }
    }

    /**
     * Each count is a nullable Int; null means the server sent no value, which is distinct from
     * zero, and hashCode folds null to 0 just as it would a zero count.
     */
    class Summary internal constructor (
        val __typename: String,
        val low: Int?,
        val critical: Int?,
        val dismissed: Int?
    ) {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),

                q_2.f("low", "low", null, true, null),

                q_2.f("critical", "critical", null, true, null),

                q_2.f("dismissed", "dismissed", null, true, null)
            )

            operator fun invoke(reader: n_2): Summary {
                val __typename = reader.k(FIELDS[0])!!
                val low = reader.g(FIELDS[1])
                val critical = reader.g(FIELDS[2])
                val dismissed = reader.g(FIELDS[3])
                return Summary(
                    __typename = __typename,
                    low = low,
                    critical = critical,
                    dismissed = dismissed
                )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Summary) return false
            if (__typename != other.__typename) return false
            if (low != other.low) return false
            if (critical != other.critical) return false
            if (dismissed != other.dismissed) return false
            return true
        }

        /**
         * The 31-multiplier chain mixes each field in order, so two summaries with the same counts
         * in different fields, such as low=1 critical=2 versus low=2 critical=1, usually hash
         * differently.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (low?.hashCode() ?: 0)
            result = 31 * result + (critical?.hashCode() ?: 0)
            result = 31 * result + (dismissed?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Summary(" +
                "__typename=$__typename, " +
                "low=$low, " +
                "critical=$critical, " +
                "dismissed=$dismissed)"
        }
    }

    /**
     * An error always has message and type; the read fails if either is absent.
     */
    class Error internal constructor (
        val __typename: String,
        val message: String,
        val type: ActiveEventsSummaryError
    ) {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),

                q_2.i("message", "message", null, false, null),

                q_2.d("type", "type", null, false, null)
            )

            /**
             * type arrives as a raw string and is converted with safeValueOf, so a value this
             * build does not know should map through that method instead of throwing as valueOf
             * would.
             */
            operator fun invoke(reader: n_2): Error {
                val __typename = reader.k(FIELDS[0])!!
                val message = reader.k(FIELDS[1])!!
                val type = reader.k(FIELDS[2])!!
                return Error(
                    __typename = __typename,
                    message = message,
                    type = ActiveEventsSummaryError.safeValueOf(type)
                )
            }

        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Error) return false
            if (__typename != other.__typename) return false
            if (message != other.message) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "Error(" +
                "__typename=$__typename, " +
                "message=$message, " +
                "type=$type)"
        }
    }

    override fun name(): k4.n_2 = OPERATION_NAME

    /**
     * Persisted-query identifier tied to this exact document; edit both together.
     */
    override fun operationId(): String = "07d9a1e03473c622699b392598544e396ac7bd4b9a3a09a11068f450f319e1c7"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is GetAssetEventSummaryQuery) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "GetAssetEventSummaryQuery(id=$id)"
    }

    companion object {
        /**
         * The text is passed through k_2.a before use, so the stored document may differ from the
         * literal here.
         */
        val OPERATION_DOCUMENT: String = k_2.a(
        """
        |query GetAssetEventSummary(${'$'}id: String!) {
        |  activeEventsSummary(assetId:${'$'}id) {
        |    __typename
        |    payload {
        |      __typename
        |      assetId
        |      summary {
        |        __typename
        |        low
        |        critical
        |        dismissed
        |      }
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

        val OPERATION_NAME: k4.n_2 = object : k4.n_2 {
            override fun name(): String {
                return "GetAssetEventSummary"
            }
        }
    }
}
