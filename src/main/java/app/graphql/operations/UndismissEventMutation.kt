/*
 * Sends a GraphQL mutation that passes a DismissEventInput as the variable "input" to
 * undismissEvent and reads back whether it succeeded. The variables carry the input both as a
 * marshalled nested object and as a value map. The reply goes from responseFieldMapper into Data,
 * which requires an undismissEvent object and builds UndismissEvent from it. Both response types
 * read their fields in FIELDS order and can write themselves back out through marshaller.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.DismissEventInput
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * Equality and hashing rest entirely on DismissEventInput's own equals and hashCode.
 */
class UndismissEventMutation(
    val input: DismissEventInput
) : Mutation<UndismissEventMutation.Data, UndismissEventMutation.Data, Operation.Variables> {
    // Operation variables: a marshaller for the request and the plain value map
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
          override fun marshaller(): InputFieldMarshaller {
              // Delegates to the input's own marshaller, so the nested field layout is set by
              // DismissEventInput, not here.
              return InputFieldMarshaller { writer ->
                  writer.writeObject("input", input.marshaller())
              }
          }

          override fun valueMap(): Map<String, Any> {
              // Stores the input object itself rather than a flattened map of its fields.
              return mutableMapOf<String, Any>().apply {
                  put("input", input)
              }
          }
      }

    // Maps a response into Data
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data(responseReader) }
    }

    // Query document
    override fun queryDocument(): String = OPERATION_DOCUMENT

    // Request body
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UndismissEventMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into a new okio Buffer and defers to the BufferedSource overload, so all
     * parsing ends in SimpleOperationResponseParser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UndismissEventMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<UndismissEventMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<UndismissEventMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Includes the full mutation text and turns off automatic persisted queries, as the
     * no-argument overload below also does.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    // Data is passed through unchanged
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Both fields are required: a null __typename or succeeded throws in invoke instead of
     * producing a partial result.
     */
    class UndismissEvent internal constructor (
        val __typename: String,
        val succeeded: Boolean
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeBoolean(FIELDS[1], succeeded)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),

                ResponseField.forBoolean("succeeded", "succeeded", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): UndismissEvent {
                val __typename = reader.readString(FIELDS[0])!!
                // readBoolean yields a nullable Boolean; the !! makes a null succeeded value a
                // NullPointerException.
                val succeeded = reader.readBoolean(FIELDS[1])!!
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
            // Boolean.hashCode gives 1231 for true and 1237 for false, so with typename hash h the
            // result is 31h+1231 or 31h+1237.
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
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], undismissEvent.marshaller())
        }
        companion object {
            /**
             * The argument "input" on undismissEvent is bound to the operation variable of the
             * same name, which the variables marshaller writes.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "undismissEvent", "undismissEvent",
                    mapOf<String, Any>(
                        "input" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "input"
                        )
                    ), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The !! turns a null undismissEvent into an exception during mapping.
                val undismissEvent = reader.readObject<UndismissEvent>(FIELDS[0]) { reader -> UndismissEvent(reader) }!!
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

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the same constant for every instance, whatever input holds.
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
         * Minified once when the companion object initializes and then returned by queryDocument;
         * the variable name and type in it must match those the variables marshaller writes.
         */
        val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        |mutation UndismissEvent(${'$'}input: DismissEventInput!) {
        |  undismissEvent(input: ${'$'}input) {
        |    __typename
        |    succeeded
        |  }
        |}
        """.trimMargin()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "UndismissEvent"
            }
        }
    }
}
