package app.graphql.operations

import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.SearchStorageType
import com.calbenex.net.graphql.type.SearchType
import com.calbenex.net.graphql.type.StoredSearchErrorType
import k4.l_2
import k4.q_2
import k4.s_2
import m4.f_2
import m4.g_2
import m4.h_2
import m4.k_2
import m4.n_2
import okio.ByteString

/**
 * GraphQl mutation that stores a named search.
 */
data class SetStoredSearchMutation(
    val clientType: ClientType,
    val storageType: SearchStorageType,
    val searchType: SearchType,
    val name: String,
    val search: String,
) : l_2<SetStoredSearchMutation.Data, SetStoredSearchMutation.Data, k4.m_2.c_2> {

    /**
     * Marked transient so the variables object is left out of Java serialization of this data
     * class.
     */
    @Transient private val variables: k4.m_2.c_2 = object : k4.m_2.c_2 {
        // This map holds the enum objects themselves, while marshal below writes their raw values.
        override fun d(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("clientType", clientType)
            put("storageType", storageType)
            put("searchType", searchType)
            put("name", name)
            put("search", search)
        }

        override fun c(): f_2 = object : f_2 {
            override fun marshal(writer: g_2) {
                // Enums go on the wire by their rawValue, and the order here matches the variable
                // list in OPERATION_DEFINITION.
                writer.g("clientType", clientType.rawValue)
                writer.g("storageType", storageType.rawValue)
                writer.g("searchType", searchType.rawValue)
                writer.g("name", name)
                // search is written as the JSONOBJECT custom scalar, so a scalar adapter encodes
                // it, and it is not sent as a plain string like name.
                writer.f("search", CustomType.JSONOBJECT, search)
            }
        }
    }

    /**
     * Identifies the operation when persisted queries are used. It must change whenever
     * OPERATION_DEFINITION changes, or the server will match a different document.
     */
    override fun operationId(): String = "fa207bda925f907397641d13aee91494ac95fc2899d4a356cf1d0504bbf3fbe3"

    override fun b(): String = QUERY_DOCUMENT

    /**
     * The response data is returned unchanged.
     */
    override fun d(data: Data?): Data? = data

    override fun e(): k4.m_2.c_2 = variables

    override fun a(): m4.m_2<Data> = object : m4.m_2<Data> {
        override fun a(responseReader: n_2): Data = Data.map(responseReader)
    }

    override fun name(): k4.n_2 = OPERATION_NAME

    /**
     * Builds the request body. Flags choose whether the operation id, the document text, or both
     * are sent.
     */
    override fun c(persistQueries: Boolean, includeQueryDocument: Boolean, scalarTypeAdapters: s_2): ByteString =
        h_2.a(this, persistQueries, includeQueryDocument, scalarTypeAdapters)

    data class Data(
        val setStoredSearch: SetStoredSearch
    ) : k4.m_2.b_2 {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.g.h("setStoredSearch", "setStoredSearch", mapOf("clientType" to mapOf("kind" to "Variable", "variableName" to "clientType"), "storageType" to mapOf("kind" to "Variable", "variableName" to "storageType"), "searchType" to mapOf("kind" to "Variable", "variableName" to "searchType"), "storedSearch" to mapOf("name" to mapOf("kind" to "Variable", "variableName" to "name"), "search" to mapOf("kind" to "Variable", "variableName" to "search"))), false, null)
            )

            /**
             * setStoredSearch is declared non-null, so an absent field fails here rather than
             * yielding a Data with a null member.
             */
            fun map(reader: n_2): Data = Data(setStoredSearch = reader.h(FIELDS[0]) { SetStoredSearch.map(it) }!!)
        }
    }

    data class SetStoredSearch(
        val __typename: String,
        val success: Boolean,
        val payload: Payload?,
        val error: Error?
    ) {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.a("success", "success", null, false, null),
                q_2.g.h("payload", "payload", null, true, null),
                q_2.g.h("error", "error", null, true, null)
            )

            /**
             * Only __typename and success are required. Payload and error may each be absent, so
             * callers must check success and the nullable parts before reading either.
             */
            fun map(reader: n_2): SetStoredSearchMutation.SetStoredSearch = SetStoredSearchMutation.SetStoredSearch(__typename = reader.k(FIELDS[0])!!, success = reader.f(FIELDS[1])!!, payload = reader.h(FIELDS[2]) { Payload.map(it) }, error = reader.h(FIELDS[3]) { Error.map(it) })
        }
    }

    data class Payload(
        val __typename: String,
        val storageType: SearchStorageType,
        val storedSearch: StoredSearch
    ) {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.d("storageType", "storageType", null, false, null),
                q_2.g.h("storedSearch", "storedSearch", null, false, null)
            )

            /**
             * The storage type is read as raw text and turned into the enum by safeValueOf, not by
             * a plain enum lookup.
             */
            fun map(reader: n_2): SetStoredSearchMutation.Payload = SetStoredSearchMutation.Payload(__typename = reader.k(FIELDS[0])!!, storageType = SearchStorageType.safeValueOf(reader.k(FIELDS[1])!!), storedSearch = reader.h(FIELDS[2]) { StoredSearch.map(it) }!!)
        }
    }

    data class StoredSearch(
        val __typename: String,
        val id: String,
        val name: String?,
        val search: String
    ) {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.b("id", "id", null, false, CustomType.ID, null),
                q_2.g.i("name", "name", null, true, null),
                q_2.g.b("search", "search", null, false, CustomType.JSONOBJECT, null)
            )

            /**
             * id and search are custom scalars, so they are read through the custom-type reader
             * with a cast to q_2.d_2. A missing id or search throws, but a missing name is
             * allowed.
             */
            fun map(reader: n_2): SetStoredSearchMutation.StoredSearch = SetStoredSearchMutation.StoredSearch(__typename = reader.k(FIELDS[0])!!, id = reader.e(FIELDS[1] as q_2.d_2)!!, name = reader.k(FIELDS[2]), search = reader.e(FIELDS[3] as q_2.d_2)!!)
        }
    }

    data class Error(
        val __typename: String,
        val type: StoredSearchErrorType,
        val message: String,
        val path: String?
    ) {
        companion object {
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.d("type", "type", null, false, null),
                q_2.g.i("message", "message", null, false, null),
                q_2.g.b("path", "path", null, true, CustomType.JSONOBJECT, null)
            )

            /**
             * path is a nullable JSON object, so a null path is passed through unchanged, while a
             * missing type or message throws.
             */
            fun map(reader: n_2): SetStoredSearchMutation.Error = SetStoredSearchMutation.Error(__typename = reader.k(FIELDS[0])!!, type = StoredSearchErrorType.safeValueOf(reader.k(FIELDS[1])!!), message = reader.k(FIELDS[2])!!, path = reader.e(FIELDS[3] as q_2.d_2))
        }
    }

    companion object {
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
         * The document text is derived once from OPERATION_DEFINITION by k_2.a and then reused for
         * every request.
         */
        private val QUERY_DOCUMENT: String = k_2.a(OPERATION_DEFINITION)

        private val OPERATION_NAME: k4.n_2 = object : k4.n_2 {
            override fun name(): String = "SetStoredSearch"
        }
    }
}
