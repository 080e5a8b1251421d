/*
 * Describes one GraphQL mutation that sends a client type, storage type, search type, a name and a
 * JSON search to the server's setStoredSearch field, and reads back the stored search or an error.
 * Constructor values become the request variables, which the Apollo request composer combines with
 * the minified document text held in the companion object. Responses go through
 * SimpleOperationResponseParser, which calls responseFieldMapper, and that mapper starts a chain
 * of nested map functions, Data to SetStoredSearch to Payload or Error, and Payload on to
 * StoredSearch. Each nested class keeps a FIELDS array whose order its map and marshaller
 * functions index into, and that array must match the selection set in OPERATION_DEFINITION.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.SearchStorageType
import com.calbenex.net.graphql.type.SearchType
import com.calbenex.net.graphql.type.StoredSearchErrorType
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

/**
 * GraphQl mutation that stores a named search.
 */
data class SetStoredSearchMutation(
    val clientType: ClientType,
    val storageType: SearchStorageType,
    val searchType: SearchType,
    val name: String,
    val search: String,
) : Mutation<SetStoredSearchMutation.Data, SetStoredSearchMutation.Data, Operation.Variables> {

    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        // Puts the enum objects themselves into the map, while the marshaller below sends their
        // rawValue strings, so this map and the wire format differ in type for the three enum
        // keys.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("clientType", clientType)
            put("storageType", storageType)
            put("searchType", searchType)
            put("name", name)
            put("search", search)
        }

        // Writes the request variables in the same names the document declares ($clientType,
        // $storageType, $searchType, $name, $search). A missing or renamed key would leave a
        // non-null document variable without a value.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("clientType", clientType.rawValue)
                writer.writeString("storageType", storageType.rawValue)
                writer.writeString("searchType", searchType.rawValue)
                writer.writeString("name", name)
                // The search text is passed as the JSONOBJECT custom scalar, so how the String is
                // encoded depends on the ScalarTypeAdapters given to composeRequestBody.
                writer.writeCustom("search", CustomType.JSONOBJECT, search)
            }
        }
    }

    /**
     * A constant identifier that does not depend on the variables, so every instance of this
     * mutation reports the same value.
     */
    override fun operationId(): String = "fa207bda925f907397641d13aee91494ac95fc2899d4a356cf1d0504bbf3fbe3"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the parsed and the wrapped type, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * A new mapper is created on each call; it only hands the reader to Data.map, where the nested
     * parsing begins.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.map(responseReader)
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * All four parse overloads end here: the ByteString versions wrap the bytes in a Buffer, and
     * the overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<SetStoredSearchMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<SetStoredSearchMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<SetStoredSearchMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<SetStoredSearchMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The short overloads fix persistQueries to false and includeQueryDocument to true, so the
     * body carries the full minified document and not only the identifier.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(persistQueries: Boolean, includeQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, persistQueries, includeQueryDocument, scalarTypeAdapters)

    /**
     * Root of the response. The mutation result is non-null, so a response with data but without
     * setStoredSearch fails in map.
     */
    data class Data(
        val setStoredSearch: SetStoredSearch
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], setStoredSearch.marshaller())
        }
        companion object {
            /**
             * The argument map points each mutation argument at a variable by name and builds the
             * storedSearch input object from the name and search variables, mirroring the literal
             * {name: $name, search: $search} in the document.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("setStoredSearch", "setStoredSearch", mapOf("clientType" to mapOf("kind" to "Variable", "variableName" to "clientType"), "storageType" to mapOf("kind" to "Variable", "variableName" to "storageType"), "searchType" to mapOf("kind" to "Variable", "variableName" to "searchType"), "storedSearch" to mapOf("name" to mapOf("kind" to "Variable", "variableName" to "name"), "search" to mapOf("kind" to "Variable", "variableName" to "search"))), false, null)
            )

            /**
             * The !! throws a NullPointerException when the field is absent or null, so parsing
             * fails rather than returning Data with a null result.
             */
            fun map(reader: ResponseReader): Data = Data(setStoredSearch = reader.readObject(FIELDS[0]) { SetStoredSearch.map(it) }!!)
        }
    }

    /**
     * Result envelope of the mutation. The map function does not check that success agrees with
     * which of payload and error is present, so callers must check each one themselves.
     */
    data class SetStoredSearch(
        val __typename: String,
        val success: Boolean,
        val payload: Payload?,
        val error: Error?
    ) {
        /**
         * Writes fields in FIELDS order. A null payload or error is written as a null object, not
         * skipped.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeBoolean(FIELDS[1], success)
            writer.writeObject(FIELDS[2], payload?.marshaller())
            writer.writeObject(FIELDS[3], error?.marshaller())
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("success", "success", null, false, null),
                ResponseField.forObject("payload", "payload", null, true, null),
                ResponseField.forObject("error", "error", null, true, null)
            )

            /**
             * __typename and success are required (!! throws on null); payload and error are read
             * as nullable and their nested map runs only when the object is present.
             */
            fun map(reader: ResponseReader): SetStoredSearchMutation.SetStoredSearch = SetStoredSearchMutation.SetStoredSearch(__typename = reader.readString(FIELDS[0])!!, success = reader.readBoolean(FIELDS[1])!!, payload = reader.readObject(FIELDS[2]) { Payload.map(it) }, error = reader.readObject(FIELDS[3]) { Error.map(it) })
        }
    }

    /**
     * Success data: the storage type the server reports and the search it stored.
     */
    data class Payload(
        val __typename: String,
        val storageType: SearchStorageType,
        val storedSearch: StoredSearch
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], storageType.rawValue)
            writer.writeObject(FIELDS[2], storedSearch.marshaller())
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("storageType", "storageType", null, false, null),
                ResponseField.forObject("storedSearch", "storedSearch", null, false, null)
            )

            /**
             * The enum arrives as a raw string and goes through SearchStorageType.safeValueOf. A
             * null storageType or storedSearch throws because of !!.
             */
            fun map(reader: ResponseReader): SetStoredSearchMutation.Payload = SetStoredSearchMutation.Payload(__typename = reader.readString(FIELDS[0])!!, storageType = SearchStorageType.safeValueOf(reader.readString(FIELDS[1])!!), storedSearch = reader.readObject(FIELDS[2]) { StoredSearch.map(it) }!!)
        }
    }

    /**
     * Stored search record. id and search are custom scalars kept as Strings, and name is nullable
     * even though the request always sends one.
     */
    data class StoredSearch(
        val __typename: String,
        val id: String,
        val name: String?,
        val search: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The casts succeed because FIELDS[1] and FIELDS[3] come from forCustomType.
            // Reordering the array so that these indices hold other kinds of field would throw
            // ClassCastException.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(FIELDS[2], name)
            writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, search)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forCustomType("search", "search", null, false, CustomType.JSONOBJECT, null)
            )

            /**
             * id and search are custom scalars, so they are read through the custom-type reader
             * with a cast to ResponseField.CustomTypeField. A missing id or search throws, but a missing name is
             * allowed.
             */
            fun map(reader: ResponseReader): SetStoredSearchMutation.StoredSearch = SetStoredSearchMutation.StoredSearch(__typename = reader.readString(FIELDS[0])!!, id = reader.readCustomType(FIELDS[1] as ResponseField.CustomTypeField)!!, name = reader.readString(FIELDS[2]), search = reader.readCustomType(FIELDS[3] as ResponseField.CustomTypeField)!!)
        }
    }

    /**
     * Failure data, with a typed error kind, a message and an optional JSON path held as a String.
     */
    data class Error(
        val __typename: String,
        val type: StoredSearchErrorType,
        val message: String,
        val path: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], type.rawValue)
            writer.writeString(FIELDS[2], message)
            // path is a nullable JSONOBJECT custom scalar, so null is written as null through the
            // custom-type writer.
            writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, path)
        }
        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forCustomType("path", "path", null, true, CustomType.JSONOBJECT, null)
            )

            /**
             * type is read as a raw string and converted through
             * StoredSearchErrorType.safeValueOf. __typename, type and message throw on null, while
             * path may be missing.
             */
            fun map(reader: ResponseReader): SetStoredSearchMutation.Error = SetStoredSearchMutation.Error(__typename = reader.readString(FIELDS[0])!!, type = StoredSearchErrorType.safeValueOf(reader.readString(FIELDS[1])!!), message = reader.readString(FIELDS[2])!!, path = reader.readCustomType(FIELDS[3] as ResponseField.CustomTypeField))
        }
    }

    companion object {
        /**
         * The storedSearch argument is built inline from $name and $search. Its selection set is
         * what the FIELDS arrays describe, so adding or removing a field here needs the matching
         * FIELDS entry, map and marshaller change in the nested class.
         */
        private const val OPERATION_DEFINITION: String =
        "mutation SetStoredSearch(\$clientType: ClientType!, \$storageType: SearchStorageType!, \$searchType: SearchType!, \$name: String!, \$search: JSONObject!) {\n" +
            "  setStoredSearch(clientType: \$clientType, storageType: \$storageType, searchType: \$searchType, storedSearch: {name: \$name, search: \$search}) {\n" +
            "    __typename\n" +
            "    success\n" +
            "    payload {\n" +
            "      __typename\n" +
            "      storageType\n" +
            "      storedSearch {\n" +
            "        __typename\n" +
            "        id\n" +
            "        name\n" +
            "        search\n" +
            "      }\n" +
            "    }\n" +
            "    error {\n" +
            "      __typename\n" +
            "      type\n" +
            "      message\n" +
            "      path\n" +
            "    }\n" +
            "  }\n" +
            "}"

        /**
         * The document text is derived once from OPERATION_DEFINITION by QueryDocumentMinifier.a and then reused for
         * every request.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DEFINITION)

        /**
         * Returns the same name the document declares after the mutation keyword.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SetStoredSearch"
        }
    }
}
