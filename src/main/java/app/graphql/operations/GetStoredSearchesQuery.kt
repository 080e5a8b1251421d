/*
 * Describes one GraphQL query that fetches stored searches for a given client type, storage type
 * and search type, and maps its JSON reply into nested immutable result classes. The three
 * constructor values feed both the request variables and the argument bindings of the top-level
 * field, so the query text, the variables object and Data.fields all use the same three names. A
 * reply goes from parse through SimpleOperationResponseParser into responseFieldMapper. The mapper
 * calls Data.readData, then StoredSearches.read, Payload.readPayload and StoredSearch.read in
 * turn. Each result class also has a marshaller that writes its values back out with the same
 * indexed field descriptors it reads with, so the order of each fields array must stay in step
 * with both.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.SearchStorageType
import com.calbenex.net.graphql.type.SearchType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
 * All three arguments are non-null enums, and equals, hashCode and toString use exactly these
 * three, so two instances built from the same values compare equal.
 */
class GetStoredSearchesQuery(
    val clientType: ClientType,
    val storageType: SearchStorageType,
    val searchType: SearchType,
) : Query<GetStoredSearchesQuery.Data, GetStoredSearchesQuery.Data, Operation.Variables> {
    @Transient
    private val variablesFactory =
        object : Operation.Variables() {
            override fun marshaller(): InputFieldMarshaller {
                return object : InputFieldMarshaller {
                    override fun marshal(writer: InputFieldWriter) {
                        // Enums are written as their rawValue strings, while valueMap below holds
                        // the enum objects themselves, so the two views give different value types
                        // for the same key.
                        writer.writeString("clientType", clientType.rawValue)
                        writer.writeString("storageType", storageType.rawValue)
                        writer.writeString("searchType", searchType.rawValue)
                    }
                }
            }

            override fun valueMap(): Map<String, Any?> {
                // Keys must match the $-variables declared in QUERY_DOCUMENT and the variableName
                // entries in Data.fields; renaming one without the others breaks the binding.
                return mutableMapOf<String, Any?>().apply {
                    put(
                        "clientType",
                        clientType,
                    )
                    put(
                        "storageType",
                        storageType,
                    )
                    put(
                        "searchType",
                        searchType,
                    )
                }
            }
        }

    /**
     * Returns a fresh mapper on each call; it only forwards the root ResponseReader to
     * Data.readData, which throws if storedSearches is missing.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.readData(responseReader)
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Request body building is delegated to OperationRequestBodyComposer.a; the flags only pass through unchanged.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetStoredSearchesQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * The ByteString overload copies the bytes into a new okio Buffer and reuses the
     * BufferedSource path, so all four parse variants end in SimpleOperationResponseParser.parse;
     * the variants without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetStoredSearchesQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<GetStoredSearchesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<GetStoredSearchesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * The short overloads fix the two flags to false and true; only the three-argument overload
     * lets a caller choose them, and it hands them to the composer in the order received.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        withErrors: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            withErrors,
            autoPersistQueries,
            scalarTypeAdapters,
        )
    }

    /**
     * Data is used directly as the operation's result type, so nothing is wrapped and null passes
     * through.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Always returns the same variablesFactory object, not a new one per call.
     */
    override fun variables(): Operation.Variables {
        return variablesFactory
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * A fixed string, independent of the constructor values, so every instance reports the same id
     * whatever its variables.
     */
    override fun operationId(): String = "03403807c9ff6fce9ec42fb32cd7da352bbf4384d76db9db3b87ef13e31ce924"

    override fun toString(): String {
        return "GetStoredSearchesQuery(clientType=" + clientType + ", storageType=" + storageType + ", searchType=" + searchType + ")"
    }

    /**
     * Compares the same three values that hashCode mixes, so equal instances always get equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is GetStoredSearchesQuery) {
            return false
        } else {
            if (clientType != other.clientType) {
                return false
            }
            if (storageType != other.storageType) {
                return false
            }
            if (searchType != other.searchType) {
                return false
            }
            return true
        }
    }

    /**
     * Folds the values with multiplier 31: for component hashes 1, 2 and 3 it gives 31*1+2 = 33,
     * then 31*33+3 = 1026; Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var __result = clientType.hashCode()
        __result = (31 * __result) + storageType.hashCode()
        __result = (31 * __result) + searchType.hashCode()
        return __result
    }

    /**
     * Root of the reply; holds the single required storedSearches object.
     */
    class Data(val storedSearches: StoredSearches) : Operation.Data {
        /**
         * Writes storedSearches under fields[0], the same descriptor readData reads from.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(fields[0], storedSearches.marshaller())
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Data) {
                return false
            } else {
                if (storedSearches != other.storedSearches) {
                    return false
                }
                return true
            }
        }

        override fun hashCode(): Int {
            var __result = storedSearches.hashCode()
            return __result
        }

        override fun toString(): String {
            return "Data(storedSearches=" + storedSearches + ")"
        }

        /**
         * readData and the marshaller both index fields[0], so this single entry must stay first;
         * its optional flag is false, marking storedSearches as required.
         */
        companion object {
            // Each argument is bound to the operation variable of the same name
            private val fields =
                arrayOf<ResponseField>(
                    ResponseField.forObject(
                        "storedSearches",
                        "storedSearches",
                        mapOf(
                            "clientType" to mapOf("kind" to "Variable", "variableName" to "clientType"),
                            "storageType" to mapOf("kind" to "Variable", "variableName" to "storageType"),
                            "searchType" to mapOf("kind" to "Variable", "variableName" to "searchType"),
                        ),
                        false,
                        null,
                    ),
                )

            /**
             * The !! turns a null storedSearches into a NullPointerException, so a reply without
             * that field fails the whole parse instead of yielding an empty Data.
             */
            fun readData(reader: ResponseReader): Data {
                return Data(
                    storedSearches = reader.readObject(fields[0]) { reader: ResponseReader -> readStoredSearches(reader) }!!,
                )
            }

            private fun readStoredSearches(reader: ResponseReader): StoredSearches {
                return StoredSearches.read(reader)
            }
        }
    }

    /**
     * success is required while payload is nullable; read does not tie the two together, so any
     * mix of success value and present or absent payload is accepted.
     */
    class StoredSearches(val __typename: String, val success: Boolean, val payload: Payload?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeBoolean(fields[1], success)
            // payload?.marshaller() passes null when payload is absent, so the writer gets a null
            // object for the optional field.
            writer.writeObject(fields[2], payload?.marshaller())
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is StoredSearches) {
                return false
            } else {
                if (__typename != other.__typename) {
                    return false
                }
                if (success != other.success) {
                    return false
                }
                if (payload != other.payload) {
                    return false
                }
                return true
            }
        }

        /**
         * A null payload contributes 0, so it folds the same way as a payload whose hash is 0;
         * equals still tells the two apart.
         */
        override fun hashCode(): Int {
            var __result = __typename.hashCode()
            __result = (31 * __result) + success.hashCode()
            __result = (31 * __result) + (payload?.hashCode() ?: 0)
            return __result
        }

        override fun toString(): String {
            return "StoredSearches(__typename=" + __typename + ", success=" + success + ", payload=" + payload + ")"
        }

        companion object {
            /**
             * Index order is relied on by marshaller and read: 0 __typename, 1 success, 2 payload;
             * only payload is marked optional (true).
             */
            private val fields =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null,
                    ),
                    ResponseField.forBoolean(
                        "success",
                        "success",
                        null,
                        false,
                        null,
                    ),
                    ResponseField.forObject(
                        "payload",
                        "payload",
                        null,
                        true,
                        null,
                    ),
                )

            /**
             * __typename and success are forced with !!, so a missing value throws; payload may be
             * null, and then readPayload is never called.
             */
            fun read(reader: ResponseReader): StoredSearches {
                return StoredSearches(
                    __typename = reader.readString(fields[0])!!,
                    success = reader.readBoolean(fields[1])!!,
                    payload = reader.readObject(fields[2]) { reader: ResponseReader -> readPayload(reader) },
                )
            }

            private fun readPayload(reader: ResponseReader): Payload {
                return Payload.readPayload(reader)
            }
        }
    }

    /**
     * storedSearches is a non-null list of non-null items; an empty list is allowed.
     */
    class Payload(val __typename: String, val storageType: SearchStorageType, val storedSearches: List<StoredSearch>) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            // storageType is written as its rawValue string and read back as a string through
            // SearchStorageType.safeValueOf, so the enum round-trips through its raw text.
            writer.writeString(fields[1], storageType.rawValue)
            // Each StoredSearch is marshalled as an object list item; value is the list passed in,
            // so the ?. only satisfies the lambda's nullable parameter type.
            writer.writeList(fields[2], storedSearches) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Payload) {
                return false
            } else {
                if (__typename != other.__typename) {
                    return false
                }
                if (storageType != other.storageType) {
                    return false
                }
                if (storedSearches != other.storedSearches) {
                    return false
                }
                return true
            }
        }

        override fun hashCode(): Int {
            var __result = __typename.hashCode()
            __result = (31 * __result) + storageType.hashCode()
            __result = (31 * __result) + storedSearches.hashCode()
            return __result
        }

        override fun toString(): String {
            return "Payload(__typename=" + __typename + ", storageType=" + storageType + ", storedSearches=" + storedSearches + ")"
        }

        companion object {
            /**
             * Order fixed by index use: 0 __typename, 1 storageType (declared as an enum field but
             * read as a string), 2 storedSearches; all three are required.
             */
            private val fields =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null,
                    ),
                    ResponseField.forEnum(
                        "storageType",
                        "storageType",
                        null,
                        false,
                        null,
                    ),
                    ResponseField.forList(
                        "storedSearches",
                        "storedSearches",
                        null,
                        false,
                        null,
                    ),
                )

            /**
             * A null list, or any null element in it, throws at the !!, so one broken item fails
             * the whole payload instead of being skipped.
             */
            fun readPayload(reader: ResponseReader): Payload {
                return Payload(
                    __typename = reader.readString(fields[0])!!,
                    storageType = reader.readString(fields[1])!!.let { SearchStorageType.safeValueOf(it) },
                    storedSearches = reader.readList(fields[2]) { listItemReader: ResponseReader.ListItemReader -> readStoredSearchItem(listItemReader) }!!.map { it!! },
                )
            }

            /**
             * Each list item is read as a nested object and handed to StoredSearch.read.
             */
            private fun readStoredSearchItem(listItemReader: ResponseReader.ListItemReader): StoredSearch {
                return listItemReader.readObject { reader: ResponseReader -> readStoredSearch(reader) }
            }

            private fun readStoredSearch(reader: ResponseReader): StoredSearch {
                return StoredSearch.read(reader)
            }
        }
    }

    /**
     * id and search are backed by the custom scalars ID and JSONOBJECT but held as Strings; name
     * is the only nullable field.
     */
    class StoredSearch(val __typename: String, val id: String, val name: String?, val search: String) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            // The casts depend on fields[1] and fields[3] being built with forCustomType; the
            // String values are then written as those custom types.
            writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
            writer.writeString(fields[2], name)
            writer.writeCustom(fields[3] as ResponseField.CustomTypeField, search)
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is StoredSearch) {
                return false
            } else {
                if (__typename != other.__typename) {
                    return false
                }
                if (id != other.id) {
                    return false
                }
                if (name != other.name) {
                    return false
                }
                if (search != other.search) {
                    return false
                }
                return true
            }
        }

        override fun hashCode(): Int {
            var __result = __typename.hashCode()
            __result = (31 * __result) + id.hashCode()
            __result = (31 * __result) + (name?.hashCode() ?: 0)
            __result = (31 * __result) + search.hashCode()
            return __result
        }

        override fun toString(): String {
            return "StoredSearch(__typename=" + __typename + ", id=" + id + ", name=" + name + ", search=" + search + ")"
        }

        companion object {
            /**
             * Indexes: 0 __typename, 1 id (custom ID), 2 name (optional), 3 search (custom
             * JSONOBJECT); read and marshaller both depend on this order.
             */
            private val fields =
                arrayOf<ResponseField>(
                    ResponseField.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null,
                    ),
                    ResponseField.forCustomType(
                        "id",
                        "id",
                        null,
                        false,
                        CustomType.ID,
                        null,
                    ),
                    ResponseField.forString(
                        "name",
                        "name",
                        null,
                        true,
                        null,
                    ),
                    ResponseField.forCustomType(
                        "search",
                        "search",
                        null,
                        false,
                        CustomType.JSONOBJECT,
                        null,
                    ),
                )

            /**
             * id and search are custom scalar fields, so their entries are cast to ResponseField.CustomTypeField before
             * calling the typed reader; the cast fails if those entries are changed to plain
             * string fields.
             */
            fun read(reader: ResponseReader): StoredSearch {
                // readCustomType<String> expects the scalar adapters in use to yield a String for
                // ID and JSONOBJECT; the !! makes a null id or search throw, while a null name is
                // kept.
                return StoredSearch(
                    __typename = reader.readString(fields[0])!!,
                    id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                    name = reader.readString(fields[2]),
                    search = reader.readCustomType<String>(fields[3] as ResponseField.CustomTypeField)!!,
                )
            }
        }
    }

    /**
     * The document text goes through QueryDocumentMinifier.a before use, and the result is stored once per class.
     */
    companion object {
        /**
         * The selection set nests as the classes do: the outer storedSearches maps to
         * StoredSearches, payload to Payload, and the inner storedSearches to StoredSearch. Each
         * block requests __typename, which every class reads as its first field.
         */
        private val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                """
                query GetStoredSearches(${'$'}clientType: ClientType!, ${'$'}storageType: SearchStorageType!, ${'$'}searchType: SearchType!) {
                  storedSearches(clientType: ${'$'}clientType, storageType: ${'$'}storageType, searchType: ${'$'}searchType) {
                    __typename
                    success
                    payload {
                      __typename
                      storageType
                      storedSearches {
                        __typename
                        id
                        name
                        search
                      }
                    }
                  }
                }
                """.trimIndent(),
            )

        /**
         * Returns the same name that follows the query keyword in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String {
                    return "GetStoredSearches"
                }
            }
    }
}
