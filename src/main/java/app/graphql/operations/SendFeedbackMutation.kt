/*
 * Describes a single GraphQL mutation that sends a feedback category and free-text message and
 * reads back a success flag, built on the Apollo runtime interfaces. The constructor arguments
 * feed the variables object, which supplies both the value map and the marshaller that writes them
 * into the request body. Outgoing bodies come from OperationRequestBodyComposer, which pulls in
 * the minified QUERY_DOCUMENT, OPERATION_ID and these variables. Incoming JSON goes through
 * SimpleOperationResponseParser, which calls responseFieldMapper, then Data.parse, then
 * SendFeedback.parse, each reading fields by index from its own RESPONSE_FIELDS array.
 */
package app.graphql.operations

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
import com.calbenex.net.graphql.type.FeedbackInputType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

class SendFeedbackMutation(
    val type: FeedbackInputType,
    val message: String
) : Mutation<SendFeedbackMutation.Data, SendFeedbackMutation.Data,
        Operation.Variables> {

    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // Keys must match the $type and $message names declared in QUERY_DOCUMENT and
            // referenced by Data.RESPONSE_FIELDS.
            override fun valueMap(): Map<String, Any?> {
                return mapOf(
                    "type" to type,
                    "message" to message
                )
            }

            override fun marshaller(): InputFieldMarshaller {
                // The enum is sent as its rawValue string, so the wire value is whatever rawValue
                // holds, not the Kotlin constant name.
                return InputFieldMarshaller { writer ->
                    writer.writeString("type", type.rawValue)
                    writer.writeString("message",
                        message)
                }
            }
        }

    /**
     * Entry point the response parser uses to turn the "data" object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data.parse(responseReader) }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Data is already the public result type, so it is passed through unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Every parse overload ends here: ByteString input is copied into an okio Buffer, and the
     * no-adapter variants use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<SendFeedbackMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<SendFeedbackMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<SendFeedbackMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<SendFeedbackMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * These shortcuts fix autoPersistQueries to false and withQueryDocument to true, so the full
     * query text is always included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            /*operation = */ this,
            /*autoPersistQueries = */ autoPersistQueries,
            /*withQueryDocument = */ withQueryDocument,
            /*scalarTypeAdapters = */ scalarTypeAdapters)
    }

    /**
     * Value equality over type and message, so two instances with the same arguments compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendFeedbackMutation) return false

        if (type != other.type) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Standard 31-multiplier combine, giving 31 * type.hashCode() + message.hashCode(), consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun toString(): String {
        return "SendFeedbackMutation(type=$type, message=$message)"
    }

    /**
     * Root of the response; sendFeedback is non-null because its field is marked non-optional and
     * parse rejects null.
     */
    data class Data(
        val sendFeedback: SendFeedback
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], sendFeedback.marshaller())
        }
        companion object {
            /**
             * The argument map ties the response field to the operation's variables by name, so
             * each "variableName" must match a key in valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("sendFeedback", "sendFeedback",
                    mapOf<String, Any?>(
                "type" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "type"
                    ),
                "message" to mapOf<String, Any?>(
                    "kind" to "Variable",
                    "variableName" to "message"
                )
            ), false, null)
                )

            /**
             * The !! throws if the reader yields null for sendFeedback, so a response without that
             * object fails parsing instead of producing Data.
             */
            fun parse(reader: ResponseReader): Data {
                return Data(reader.readObject<SendFeedback>(RESPONSE_FIELDS[0]) {
                    SendFeedback.parse(
                        it
                    )
                }!!)
            }
        }
    }

    data class SendFeedback(
        val __typename: String,
        val success: Boolean
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS order, index 0 for __typename and 1 for success.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], success)
        }
        companion object {
            /**
             * parse and marshaller address these entries by position, so reordering this array
             * would cross-wire __typename and success.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("success", "success", null, false, null)
            )

            /**
             * Both fields are required; a missing or null value makes !! throw during parsing.
             */
            fun parse(reader: ResponseReader): SendFeedback {
                return SendFeedback(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readBoolean(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }

    companion object {
        /**
         * The \$ escapes stop Kotlin string templating so the literal GraphQL variables reach the
         * minifier, which strips whitespace before the text is sent.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation SendFeedback(\$type: FeedbackInputType!, \$message: String!) {\n"
                        + "  sendFeedback(type: \$type, message: \$message) {\n"
                        + "    __typename\n"
                        + "    success\n"
                        + "  }\n"
                        + "}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "SendFeedback"
            }
        }
        /**
         * Fixed identifier returned by operationId(); it is only meaningful alongside this exact
         * query text.
         */
        const val OPERATION_ID =
                "640d5846734a4cfa20df9cca130201cc437e09e4e4ec7c5e28f96a0409f2c7be"
    }
}
