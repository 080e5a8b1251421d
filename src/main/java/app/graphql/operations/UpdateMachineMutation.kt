/*
 * Describes a GraphQL mutation that sends one UpdateMachineInput and reads back the update
 * result's type name plus an optional error with a message and an enum type. The mutation object
 * supplies its minified document, id and name, serializes its variables through
 * UpdateMachineVariablesMarshaller, and builds request bodies through
 * OperationRequestBodyComposer. Responses are parsed by SimpleOperationResponseParser against this
 * operation, with responseFieldMapper() delegating to the nested Data, UpdateMachine and Error
 * mappers. Each nested class also has a marshaller that writes the same fields back in the same
 * order.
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
import com.calbenex.net.graphql.type.UpdateMachineInput
import com.calbenex.net.graphql.type.UpdateMachinePayloadErrorType
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

data class UpdateMachineMutation(val input: UpdateMachineInput) :
        Mutation<UpdateMachineMutation.Data, UpdateMachineMutation.Data, Operation.Variables> {
    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * A new mapper is created on each call, and it only forwards to Data.Mapper.map.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = UpdateMachineResponseMapper()

    // Exposes the single "input" variable of the mutation.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return UpdateMachineVariablesMarshaller(this@UpdateMachineMutation)
        }

        override fun valueMap(): MutableMap<String, Any?> {
            val result: MutableMap<String, Any?> = mutableMapOf<String, Any?>()
            // The key "input" must match both the $input name in QUERY_DOCUMENT and the
            // variableName in Data's field arguments.
            result.put("input", input)
            return result
        }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the raw and the wrapped type, so data passes through unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateMachineMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * The ByteString is written into a fresh Buffer so that both parse overloads share the
     * BufferedSource path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateMachineMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<UpdateMachineMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<UpdateMachineMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The defaults send the full query document without auto-persisted queries, because
     * autoPersistQueries is false and withQueryDocument is true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    data class Data(val updateMachine: UpdateMachine) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], updateMachine.marshaller())
        }

        companion object Mapper {
            /**
             * The argument map binds the server argument updateMachineInput to the operation
             * variable input, so it resolves from the value supplied under "input".
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("updateMachine", "updateMachine",
                            mapOf("updateMachineInput" to mapOf("kind" to "Variable", "variableName" to "input")), false, null))

            fun map(reader: ResponseReader): Data {
                // The field is marked non-optional, so a null updateMachine makes the !! throw a
                // NullPointerException instead of producing Data.
                val updateMachine: UpdateMachine = reader.readObject<UpdateMachine>(RESPONSE_FIELDS.get(0)) { reader: ResponseReader -> UpdateMachine.Mapper.map(reader) }!!
                return Data(updateMachine = updateMachine)
            }
        }
    }

    data class UpdateMachine(val __typename: String, val error: Error?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null error writes an explicit null for the field, and the safe call skips building
            // a nested marshaller.
            writer.writeObject(RESPONSE_FIELDS[1], error?.marshaller())
        }

        companion object Mapper {
            /**
             * The map and marshaller functions rely on this index order: 0 is __typename and 1 is
             * error, which is the only optional field here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("error", "error", null, true, null))

            fun map(reader: ResponseReader): UpdateMachine {
                val __typename: String = reader.readString(RESPONSE_FIELDS.get(0))!!
                val error: Error? = reader.readObject<Error>(RESPONSE_FIELDS.get(1)) { reader: ResponseReader -> Error.Mapper.map(reader) }
                val updateMachine: UpdateMachine = UpdateMachine(__typename, error)
                return updateMachine
            }
        }
    }

    data class Error(val __typename: String, val message: String, val type: UpdateMachinePayloadErrorType) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], message)
            // The enum is written as its raw string, which reverses the readString and safeValueOf
            // step in map.
            writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
        }

        companion object Mapper {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("message", "message", null, false, null),
                    ResponseField.forEnum("type", "type", null, false, null))

            fun map(reader: ResponseReader): Error {
                val __typename: String = reader.readString(RESPONSE_FIELDS.get(0))!!
                val message: String = reader.readString(RESPONSE_FIELDS.get(1))!!
                // The enum field is read as plain text and converted separately by safeValueOf; a
                // null value throws at the !! before any conversion happens.
                val typeName: String = reader.readString(RESPONSE_FIELDS.get(2))!!
                return Error(__typename, message, type = UpdateMachinePayloadErrorType.safeValueOf(typeName))
            }
        }
    }

    companion object {
        /**
         * The document is minified once when the companion loads. This text is what gets sent when
         * withQueryDocument is true, and the variable and field names above must agree with it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation UpdateMachine(\$input: UpdateMachineInput!) {\n" + "  updateMachine(updateMachineInput: \$input) {\n" + "    __typename\n" + "    error {\n" + "      __typename\n" + "      message\n" + "      type\n" + "    }\n" + "  }\n" + "}")
        /**
         * Returned by operationId(), so the request composer can send it as the persisted-query
         * identifier when autoPersistQueries is true.
         */
        const val OPERATION_ID: String = "d1af4972a6797016a09894b1a6f7b6694bf510248dd12861b8851e544c7c2d46"
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UpdateMachine"
        }
    }
}
