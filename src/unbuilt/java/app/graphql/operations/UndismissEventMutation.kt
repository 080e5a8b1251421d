package app.graphql.operations

import com.calbenex.net.graphql.type.DismissEventInput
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
 * A mutation that undoes a dismissal; its identity rests only on input, so two instances with
 * equal input are equal and hash alike.
 */
class UndismissEventMutation(
    val input: DismissEventInput
) : l_2<UndismissEventMutation.Data, UndismissEventMutation.Data, m_2.c_2> {
    // Operation variables: a marshaller for the request and the plain value map
    @Transient
    private val variables: m_2.c_2 = object : m_2.c_2 {
          override fun c(): f_2 {
              return f_2 { writer ->
                  writer.a("input", input.marshaller())
              }
          }

          // The plain map holds the input object itself, while the marshaller writes it field by
          // field through input.marshaller().
          override fun d(): Map<String, Any> {
              return mutableMapOf<String, Any>().apply {
                  put("input", input)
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
    override fun d(data: Data?): Data? {
        return data
    }

    override fun e(): m_2.c_2 = variables

    /**
     * Both fields are requested as non-null in the document, so a missing value fails with a
     * NullPointerException on the !! below rather than yielding a partial object.
     */
    class UndismissEvent internal constructor (
        val __typename: String,
        val succeeded: Boolean
    ) {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),

                q_2.a("succeeded", "succeeded", null, false, null)
            )

            /**
             * Fields are read in FIELDS order; FIELDS[0] is __typename and FIELDS[1] is succeeded,
             * so reordering the array changes which reader call gets which field.
             */
            operator fun invoke(reader: n_2): UndismissEvent {
                val __typename = reader.k(FIELDS[0])!!
                val succeeded = reader.f(FIELDS[1])!!
                return UndismissEvent(
                    __typename = __typename,
                    succeeded = succeeded

                )
            }
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is UndismissEvent) return false
            if (__typename != other.__typename) return false
            if (succeeded != other.succeeded) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + succeeded.hashCode()
            return result
        }

        override fun toString(): String {
            return "UndismissEvent(" +
                "__typename=$__typename, " +
                "succeeded=$succeeded)"
        }
    }

    class Data constructor(
        val undismissEvent: UndismissEvent
    ) : m_2.b_2 {
        companion object {
            /**
             * The argument map binds the field's input argument to the operation variable named
             * input, which must match the key written by the variables marshaller.
             */
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.h(
                    "undismissEvent", "undismissEvent",
                    mapOf<String, Any>(
                        "input" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ), false, null)
            )

            operator fun invoke(reader: n_2): Data {
                // undismissEvent is non-null in the schema, so a null object here throws instead
                // of building Data.
                val undismissEvent = reader.h<UndismissEvent>(FIELDS[0]) { reader -> UndismissEvent(reader) }!!
                return Data(
                    undismissEvent
                )
            }
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Data) return false
            if (undismissEvent != other.undismissEvent) return false
            return true
        }

        override fun hashCode(): Int {
            return undismissEvent.hashCode()
        }

        override fun toString(): String {
            return "Data(" +
                "undismissEvent=$undismissEvent)"
        }
    }

    override fun name(): k4.n_2 = OPERATION_NAME

    /**
     * Fixed identifier sent in place of the document when queries are persisted; it must change
     * whenever OPERATION_DOCUMENT changes.
     */
    override fun operationId(): String = "9a34325925576a519a1c743c3cdc86e709d2ee7c4f34bbf697757c162043c248"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is UndismissEventMutation) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "UndismissEventMutation(input=$input)"
    }

    companion object {
        /**
         * The document text must stay in step with the FIELDS arrays, since responses are read by
         * these field names.
         */
        val OPERATION_DOCUMENT: String = k_2.a(
                """
        |mutation UndismissEvent(${'$'}input: DismissEventInput!) {
        |  undismissEvent(input: ${'$'}input) {
        |    __typename
        |    succeeded
        |  }
        |}
        """.trimMargin()
        )

        val OPERATION_NAME: k4.n_2 = object : k4.n_2 {
            override fun name(): String {
                return "UndismissEvent"
            }
        }
    }
}
