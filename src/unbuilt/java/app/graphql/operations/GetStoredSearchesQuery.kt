package app.graphql.operations

import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.SearchStorageType
import com.calbenex.net.graphql.type.SearchType
import k4.m_2
import k4.o_2
import k4.q_2
import k4.s_2
import m4.f_2
import m4.g_2
import m4.h_2
import m4.k_2
import m4.n_2
import okio.ByteString

/**
 * Query operation with three required enum variables; two instances are equal and hash alike
 * exactly when all three variables match, so the variables alone identify a request.
 */
class GetStoredSearchesQuery(
    val clientType: ClientType,
    val storageType: SearchStorageType,
    val searchType: SearchType,
) : o_2<GetStoredSearchesQuery.Data, GetStoredSearchesQuery.Data, m_2.c_2> {
    /**
     * Marked transient so the variables object, which captures this instance, is not serialized;
     * it is built once and reused by every call to e().
     */
    @Transient
    private val variablesFactory =
        object : m_2.c_2() {
            override fun c(): f_2 {
                return object : f_2 {
                    override fun marshal(writer: g_2) {
                        // Enums are written by rawValue, the wire string, not by Kotlin name; the
                        // keys must match the $-variables declared in QUERY_DOCUMENT or the server
                        // rejects the request.
                        writer.g("clientType", clientType.rawValue)
                        writer.g("storageType", storageType.rawValue)
                        writer.g("searchType", searchType.rawValue)
                    }
                }
            }

            // Unlike the marshaller, this map keeps the enum objects themselves rather than their
            // raw strings.
            override fun d(): Map<String, Any?> {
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

    override fun a(): m4.m_2<Data> {
        return object : m4.m_2<Data> {
            override fun a(responseReader: n_2): Data {
                return Data.readData(responseReader)
            }
        }
    }

    /**
     * The document text, operationId and the field tables below describe the same selection set;
     * changing one without the others breaks reading or persisted-query lookup.
     */
    override fun b(): String = QUERY_DOCUMENT

    /**
     * Request body building is delegated to h_2.a; the flags only pass through unchanged.
     */
    override fun c(
        withErrors: Boolean,
        autoPersistQueries: Boolean,
        scalarTypeAdapters: s_2,
    ): ByteString {
        return h_2.a(
            this,
            withErrors,
            autoPersistQueries,
            scalarTypeAdapters,
        )
    }

    /**
     * Data needs no wrapping, so the parsed value is returned as is, including null.
     */
    override fun d(data: Data?): Data? {
        return data
    }

    override fun e(): m_2.c_2 {
        return variablesFactory
    }

    override fun name(): k4.n_2 {
        return OPERATION_NAME
    }

    /**
     * Fixed identifier sent in place of the document when persisted queries are used; it has to
     * change whenever QUERY_DOCUMENT changes.
     */
    override fun operationId(): String = "03403807c9ff6fce9ec42fb32cd7da352bbf4384d76db9db3b87ef13e31ce924"

    override fun toString(): String {
        return "GetStoredSearchesQuery(clientType=" + clientType + ", storageType=" + storageType + ", searchType=" + searchType + ")"
    }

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

    override fun hashCode(): Int {
        var __result = clientType.hashCode()
        __result = (31 * __result) + storageType.hashCode()
        __result = (31 * __result) + searchType.hashCode()
        return __result
    }

    /**
     * Root of the response; storedSearches is declared non-null, so a missing or null field fails
     * in readData through the non-null assertion.
     */
    class Data(val storedSearches: StoredSearches) : m_2.b_2 {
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

        companion object {
            // Each argument is bound to the operation variable of the same name
            private val fields =
                arrayOf<q_2>(
                    q_2.h(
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
             * The non-null assertion turns a null storedSearches into a NullPointerException
             * instead of a Data holding null.
             */
            fun readData(reader: n_2): Data {
                return Data(
                    storedSearches = reader.h(fields[0]) { reader: n_2 -> readStoredSearches(reader) }!!,
                )
            }

            private fun readStoredSearches(reader: n_2): StoredSearches {
                return StoredSearches.read(reader)
            }
        }
    }

    /**
     * payload is nullable, so a response with success false and no payload still parses; only
     * __typename and success are required.
     */
    class StoredSearches(val __typename: String, val success: Boolean, val payload: Payload?) {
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
            private val fields =
                arrayOf<q_2>(
                    q_2.i(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null,
                    ),
                    q_2.a(
                        "success",
                        "success",
                        null,
                        false,
                        null,
                    ),
                    q_2.h(
                        "payload",
                        "payload",
                        null,
                        true,
                        null,
                    ),
                )

            /**
             * Field order in the constructor call follows the fields array indices 0 to 2;
             * reordering the array without updating the indices reads the wrong fields.
             */
            fun read(reader: n_2): StoredSearches {
                return StoredSearches(
                    __typename = reader.k(fields[0])!!,
                    success = reader.f(fields[1])!!,
                    payload = reader.h(fields[2]) { reader: n_2 -> readPayload(reader) },
                )
            }

            private fun readPayload(reader: n_2): Payload {
                return Payload.readPayload(reader)
            }
        }
    }

    /**
     * All three fields are required; a null list or a null list item makes readPayload throw.
     */
    class Payload(val __typename: String, val storageType: SearchStorageType, val storedSearches: List<StoredSearch>) {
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
            private val fields =
                arrayOf<q_2>(
                    q_2.i(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null,
                    ),
                    q_2.d(
                        "storageType",
                        "storageType",
                        null,
                        false,
                        null,
                    ),
                    q_2.g(
                        "storedSearches",
                        "storedSearches",
                        null,
                        false,
                        null,
                    ),
                )

            /**
             * storageType arrives as a raw string and goes through safeValueOf instead of valueOf.
             * The list uses two assertions: one for a null list and one, in map, for each null
             * element. An empty list is accepted.
             */
            fun readPayload(reader: n_2): Payload {
                return Payload(
                    __typename = reader.k(fields[0])!!,
                    storageType = reader.k(fields[1])!!.let { SearchStorageType.safeValueOf(it) },
                    storedSearches = reader.i(fields[2]) { listItemReader: n_2.b_2 -> readStoredSearchItem(listItemReader) }!!.map { it!! },
                )
            }

            /**
             * Each list element is an object, so it is read through a nested object reader rather
             * than as a scalar.
             */
            private fun readStoredSearchItem(listItemReader: n_2.b_2): StoredSearch {
                return listItemReader.a { reader: n_2 -> readStoredSearch(reader) }
            }

            private fun readStoredSearch(reader: n_2): StoredSearch {
                return StoredSearch.read(reader)
            }
        }
    }

    /**
     * name is the only optional field; id and search are custom scalars and are read as plain
     * Strings.
     */
    class StoredSearch(val __typename: String, val id: String, val name: String?, val search: String) {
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
            private val fields =
                arrayOf<q_2>(
                    q_2.i(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null,
                    ),
                    q_2.b(
                        "id",
                        "id",
                        null,
                        false,
                        CustomType.ID,
                        null,
                    ),
                    q_2.i(
                        "name",
                        "name",
                        null,
                        true,
                        null,
                    ),
                    q_2.b(
                        "search",
                        "search",
                        null,
                        false,
                        CustomType.JSONOBJECT,
                        null,
                    ),
                )

            /**
             * id and search are custom scalar fields, so their entries are cast to q_2.d_2 before
             * calling the typed reader; the cast fails if those entries are changed to plain
             * string fields.
             */
            fun read(reader: n_2): StoredSearch {
                return StoredSearch(
                    __typename = reader.k(fields[0])!!,
                    id = reader.e<String>(fields[1] as q_2.d_2)!!,
                    name = reader.k(fields[2]),
                    search = reader.e<String>(fields[3] as q_2.d_2)!!,
                )
            }
        }
    }

    /**
     * The document text goes through k_2.a before use, and the result is stored once per class.
     */
    companion object {
        private val QUERY_DOCUMENT: String =
            k_2.a(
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

        private val OPERATION_NAME: k4.n_2 =
            object : k4.n_2 {
                override fun name(): String {
                    return "GetStoredSearches"
                }
            }
    }
}
