/*
 * Defines an Apollo GraphQL mutation that deletes one stored search, picked out by client type,
 * storage type, search type and id. The four constructor values become request variables, and
 * OperationRequestBodyComposer sends them together with the minified document and the fixed
 * operation id. A response is parsed by SimpleOperationResponseParser, which calls
 * MutationResponseParser, then Data.parse and DeleteStoredSearchPayload.parse, and Error.parse
 * only when an error object is present. Each response class has a marshaller that writes its
 * fields back in the same order they are read. Each class also compares by value, so equal inputs
 * or equal responses are equal objects.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.DeleteStoredSearchErrorType
import com.calbenex.net.graphql.type.SearchStorageType
import com.calbenex.net.graphql.type.SearchType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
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

class DeleteStoredSearchMutation(
    val clientType: ClientType,
    val storageType: SearchStorageType,
    val searchType: SearchType,
    val id: String
) : Mutation<DeleteStoredSearchMutation.Data, DeleteStoredSearchMutation.Data, Operation.Variables> {

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A fixed string that does not depend on the constructor values, so every instance of this
     * mutation returns the same id.
     */
    override fun operationId(): String = "dc82dfe71e4b697d1ed46aaab83c9fb6efd995b52803ceb4dd1a722716f645b8"

    @Transient
    private val variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // The three enum inputs go out as their rawValue strings. The names written here
                // must match the $variables declared in QUERY_DOCUMENT and the Variable references
                // in ROOT_FIELDS.
                writer.writeString("clientType", clientType.rawValue)
                writer.writeString("storageType", storageType.rawValue)
                writer.writeString("searchType", searchType.rawValue)
                writer.writeString("id", id)
            }
        }

        // Unlike the marshaller, this map holds the enum objects themselves rather than their raw
        // strings. A new map is built on each call.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("clientType", clientType)
            put("storageType", storageType)
            put("searchType", searchType)
            put("id", id)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = MutationResponseParser()

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The other three parse overloads all end up here. A ByteString is first copied into a Buffer,
     * and the overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteStoredSearchMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteStoredSearchMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<DeleteStoredSearchMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<DeleteStoredSearchMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * These two overloads pass autoPersistQueries = false and withQueryDocument = true, so the
     * full query document is included in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    /**
     * transformData returns its argument unchanged, so null stays null and any Data comes back as
     * the same instance.
     */
    override fun wrapData(data: Data?): Data? = transformData(data)

    fun transformData(data: Data?): Data? = data

    /**
     * This is the entry point the library uses to turn a response reader into Data. It only
     * delegates to Data.parse.
     */
    private class MutationResponseParser : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.parse(responseReader)
    }

    /**
     * Root of the response. It holds one non-null payload for the deleteStoredSearch field.
     */
    class Data(val deleteStoredSearch: DeleteStoredSearchPayload) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(ROOT_FIELDS[0], deleteStoredSearch.marshaller())
        }
        companion object {
            /**
             * Each of the four arguments refers to the variable of the same name, which ties the
             * field to this instance's variable values. The false marks the field as non-nullable.
             */
            private val ROOT_FIELDS = arrayOf(
                ResponseField.forObject(
                    "deleteStoredSearch",
                    "deleteStoredSearch",
                    mapOf(
                        "clientType" to mapOf("kind" to "Variable", "variableName" to "clientType"),
                        "storageType" to mapOf("kind" to "Variable", "variableName" to "storageType"),
                        "searchType" to mapOf("kind" to "Variable", "variableName" to "searchType"),
                        "id" to mapOf("kind" to "Variable", "variableName" to "id")
                    ),
                    false,
                    null
                )
            )

            fun parse(reader: ResponseReader): Data = reader.run {
                // The !! turns a missing or null deleteStoredSearch object into a
                // NullPointerException instead of a Data holding null.
                val deleteStoredSearch = readObject<DeleteStoredSearchPayload>(ROOT_FIELDS[0]) { reader ->
                    DeleteStoredSearchPayload.parse(reader)
                }!!
                Data(deleteStoredSearch)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (deleteStoredSearch != other.deleteStoredSearch) {
                return false
            }
            return true
        }

        /**
         * Data has a single field, so its hash is just the payload's hash, which matches equals.
         */
        override fun hashCode(): Int = deleteStoredSearch.hashCode()

        override fun toString(): String = "Data(deleteStoredSearch=$deleteStoredSearch)"
    }

    class DeleteStoredSearchPayload(
        val __typename: String,
        val success: Boolean,
        val error: Error?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeBoolean(FIELDS[1], success)
            // When error is null, a null marshaller is passed, so the field is written as null and
            // not skipped.
            writer.writeObject(FIELDS[2], error?.marshaller())
        }
        companion object {
            /**
             * The order of these entries is relied on: marshaller and parse both use indexes 0 for
             * __typename, 1 for success and 2 for error.
             */
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("success", "success", null, false, null),
                ResponseField.forObject("error", "error", null, true, null)
            )

            fun parse(reader: ResponseReader): DeleteStoredSearchPayload = reader.run {
                val __typename = readString(FIELDS[0])!!
                // success is declared non-null, so if it is absent, the !! throws while parsing.
                val success = readBoolean(FIELDS[1])!!
                // No !! is used here because the field is declared nullable. When success is true,
                // the server may send no error, and error stays null.
                val error = readObject<Error>(FIELDS[2]) { reader ->
                    Error.parse(reader)
                }
                DeleteStoredSearchPayload(__typename, success, error)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DeleteStoredSearchPayload) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (success != other.success) {
                return false
            }
            if (error != other.error) {
                return false
            }
            return true
        }

        /**
         * This uses the usual 31-multiplier combine, and a null error adds 0. For example, with h
         * = __typename.hashCode() and success = true, the result is (h*31 + true.hashCode())*31 +
         * 0.
         */
        override fun hashCode(): Int = (__typename.hashCode() * 31 + success.hashCode()) * 31 + (error?.hashCode() ?: 0)

        override fun toString(): String = "DeleteStoredSearch(__typename=$__typename, success=$success, error=$error)"
    }

    class Error(
        val __typename: String,
        val type: DeleteStoredSearchErrorType,
        val message: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // type is written as its rawValue string, the same form that parse reads back through
            // safeValueOf.
            writer.writeString(FIELDS[1], type.rawValue)
            writer.writeString(FIELDS[2], message)
        }
        companion object {
            private val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forString("message", "message", null, false, null)
            )

            fun parse(reader: ResponseReader): Error = reader.run {
                val __typename = readString(FIELDS[0])!!
                // The error type arrives as its raw string value
                val type = DeleteStoredSearchErrorType.safeValueOf(readString(FIELDS[1])!!)
                val message = readString(FIELDS[2])!!
                Error(__typename, type, message)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Error) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (type != other.type) {
                return false
            }
            if (message != other.message) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = (__typename.hashCode() * 31 + type.hashCode()) * 31 + message.hashCode()

        override fun toString(): String = "Error(__typename=$__typename, type=$type, message=$message)"
    }

    /**
     * Two mutations are equal only when all four inputs match, so separate instances built from
     * the same values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeleteStoredSearchMutation) {
            return false
        }
        if (clientType != other.clientType) {
            return false
        }
        if (storageType != other.storageType) {
            return false
        }
        if (searchType != other.searchType) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return true
    }

    /**
     * This combines the same four values that equals compares, so equal mutations produce equal
     * hashes.
     */
    override fun hashCode(): Int = (((clientType.hashCode() * 31 + storageType.hashCode()) * 31 + searchType.hashCode()) * 31) + id.hashCode()

    override fun toString() = "DeleteStoredSearchMutation(clientType=$clientType, storageType=$storageType, searchType=$searchType, id=$id)"

    companion object {
        /**
         * The document is minified once, when the companion object is initialized. Its variable
         * names and selected fields must stay in step with the marshaller, ROOT_FIELDS and the
         * FIELDS arrays.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation DeleteStoredSearch(\$clientType: ClientType!, \$storageType: SearchStorageType!, \$searchType: SearchType!, \$id: String!) {\n  deleteStoredSearch(clientType: \$clientType, storageType: \$storageType, searchType: \$searchType, id: \$id) {\n    __typename\n    success\n    error {\n      __typename\n      type\n      message\n    }\n  }\n}")

        /**
         * A single shared object that name() returns for every instance.
         */
        private val OPERATION_NAME = object : OperationName {
            override fun name(): String = "DeleteStoredSearch"
        }
    }
}
