package app.graphql.operations

import com.calbenex.net.graphql.type.OnboardableBluetoothTagsInput
import k4.m_2
import k4.n_2
import k4.o_2
import k4.q_2
import k4.s_2
import m4.f_2
import m4.h_2
import m4.k_2
import okio.ByteString

// Query for the Bluetooth tags that can be onboarded on the given telematics devices.
@Suppress("ALL")
class OnboardableBluetoothTagsQuery(
    val input: List<OnboardableBluetoothTagsInput>,
) : o_2<OnboardableBluetoothTagsQuery.Data, OnboardableBluetoothTagsQuery.Data, m_2.c_2> {
    /**
     * Variables are rebuilt from the input list on demand, so this holder is kept out of Java
     * serialization of the query object.
     */
    @Transient
    private val variables: m_2.c_2 = object : m_2.c_2() {
        // Writes each input element through its own marshaller as a list item, keeping the order
        // of the input list; an empty list is written as an empty list.
        override fun c(): f_2 = f_2 { writer ->
            writer.h("input") { listItemWriter ->
                this@OnboardableBluetoothTagsQuery.input.forEach {
                    listItemWriter.b(it.marshaller())
                }
            }
        }

        override fun d(): Map<String, Any?> = mutableMapOf<String, Any?>().also { map ->
            map["input"] = this@OnboardableBluetoothTagsQuery.input
        }
    }

    /**
     * Response mapping always starts at Data; a missing or null onboardableBluetoothTags field
     * fails there with a null-pointer exception.
     */
    override fun a(): m4.m_2<Data> = m4.m_2 { responseReader ->
        Data.parse(responseReader)
    }

    override fun b(): String = QUERY_DOCUMENT

    override fun c(
        withQueryDocument: Boolean,
        autoPersist: Boolean,
        scalarTypeAdapters: s_2,
    ): ByteString = h_2.a(this, withQueryDocument, autoPersist, scalarTypeAdapters)

    override fun d(data: Data?): Data? = data

    override fun e(): m_2.c_2 = variables

    override fun name(): n_2 = OPERATION_NAME

    /**
     * Fixed identifier sent in place of the query text when the query is persisted; it must change
     * whenever the query document changes.
     */
    override fun operationId(): String =
            "3d0126b890a3febe368782ce961883010bf5e7ac1562aac2d4f9348110ceb586"

    /**
     * Two queries are equal when their input lists are equal element by element, so a cache keyed
     * on the query matches identical device lists in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardableBluetoothTagsQuery) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "GetOnboardableBluetoothTagsQuery(input=$input)"

    class Data(
        val onboardableBluetoothTags: OnboardableBluetoothTags,
    ) : m_2.b_2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (onboardableBluetoothTags != other.onboardableBluetoothTags) return false
            return true
        }

        override fun hashCode(): Int = onboardableBluetoothTags.hashCode()

        override fun toString(): String = "Data(onboardableBluetoothTags=$onboardableBluetoothTags)"

        companion object {
            /**
             * The argument map binds telematicsDeviceIdentifiers to the "input" variable; the name
             * must match the key written by the variables object.
             */
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.h(
                    "onboardableBluetoothTags", "onboardableBluetoothTags", mapOf(
                        "telematicsDeviceIdentifiers" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ),
                    false, null
                )
            )

            /**
             * The field is declared non-null in the query, so a null value is treated as a broken
             * response rather than an empty result.
             */
            fun parse(reader: m4.n_2): Data {
                val onboardableBluetoothTags = reader.h(FIELDS[0]) { reader ->
                    OnboardableBluetoothTags.parse(reader)
                }!!

                return Data(
                    onboardableBluetoothTags = onboardableBluetoothTags
                )
            }
        }
    }

    class OnboardableBluetoothTags(
        val typename: String,
        val payload: List<Payload>?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnboardableBluetoothTags) return false
            if (typename != other.typename) return false
            if (payload != other.payload) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // A null payload hashes as 0, so it is not told apart from the hash of an empty
            // payload list, though equals still tells them apart.
            result = 31 * result + (payload?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "OnboardableBluetoothTags(__typename=$typename, payload=$payload)"

        companion object {
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),
                q_2.g("payload", "payload", null, true, null)
            )

            /**
             * Field order follows FIELDS, and the indices must stay in step with that array.
             */
            fun parse(reader: m4.n_2): OnboardableBluetoothTags {
                val typename = reader.k(FIELDS[0])!!
                // Payload may be absent as a whole, but every element is required; a null element
                // throws while mapping.
                val payload = reader.i(FIELDS[1]) { reader ->
                    reader.a { readPayload ->
                        Payload.parse(readPayload)
                    }
                }?.map { it!! }

                return OnboardableBluetoothTags(
                    typename = typename,
                    payload = payload
                )
            }
        }
    }

    class Payload(
        val typename: String,
        val companyId: String?,
        val tagId: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Payload) return false
            if (typename != other.typename) return false
            if (companyId != other.companyId) return false
            if (tagId != other.tagId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (companyId?.hashCode() ?: 0)
            result = 31 * result + (tagId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "Payload(__typename=$typename, companyId=$companyId, tagId=$tagId)"

        companion object {
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),
                q_2.i("companyId", "companyId", null, true, null),
                q_2.i("tagId", "tagId", null, true, null)
            )

            fun parse(reader: m4.n_2): Payload {
                val typename = reader.k(FIELDS[0])!!
                // Company and tag ids are nullable, so a tag entry may arrive with either id
                // missing.
                val companyId = reader.k(FIELDS[1])
                val tagId = reader.k(FIELDS[2])

                return Payload(
                    typename = typename,
                    companyId = companyId,
                    tagId = tagId
                )
            }
        }
    }

    companion object {
        /**
         * The document text is what operationId identifies; editing it without regenerating the id
         * breaks persisted lookups.
         */
        private val QUERY_DOCUMENT: String = k_2.a(
                """
        query GetOnboardableBluetoothTags(${'$'}input: [OnboardableBluetoothTagsInput!]!) {
          onboardableBluetoothTags(telematicsDeviceIdentifiers: ${'$'}input) {
            __typename
            payload {
              __typename
              companyId
              tagId
            }
          }
        }
        """.trimIndent()
        )

        private val OPERATION_NAME: n_2 = object : n_2 {
            override fun name(): String = "GetOnboardableBluetoothTags"
        }
    }
}
