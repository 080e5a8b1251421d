package app.graphql.operations

import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.DeleteStoredSearchErrorType
import com.calbenex.net.graphql.type.SearchStorageType
import com.calbenex.net.graphql.type.SearchType
import k4.l_2
import k4.m_2
import k4.q_2
import k4.s_2
import m4.f_2
import m4.g_2
import m4.h_2
import m4.k_2
import okio.ByteString

class DeleteStoredSearchMutation(
    val clientType: ClientType,
    val storageType: SearchStorageType,
    val searchType: SearchType,
    val id: String
) : l_2<DeleteStoredSearchMutation.Data, DeleteStoredSearchMutation.Data, m_2.c_2> {

    override fun name(): k4.n_2 = OPERATION_NAME

    /**
     * Fixed hash sent in place of the query text when persisted queries are used; it must change
     * whenever QUERY_DOCUMENT changes, or the server will resolve a different document.
     */
    override fun operationId(): String = "dc82dfe71e4b697d1ed46aaab83c9fb6efd995b52803ceb4dd1a722716f645b8"

    /**
     * Transient so the variable holder, which captures this instance, is left out of Java
     * serialization.
     */
    @Transient
    private val variables = object : m_2.c_2() {
        // Writes each enum by its rawValue, the string the server expects, while d() below keeps
        // the enum objects themselves.
        override fun c(): f_2 = object : f_2 {
            override fun marshal(writer: g_2) {
                writer.g("clientType", clientType.rawValue)
                writer.g("storageType", storageType.rawValue)
                writer.g("searchType", searchType.rawValue)
                writer.g("id", id)
            }
        }

        // Keyed by the same names as the $ variables in QUERY_DOCUMENT; a renamed key would leave
        // that variable unbound.
        override fun d(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("clientType", clientType)
            put("storageType", storageType)
            put("searchType", searchType)
            put("id", id)
        }
    }

    override fun e(): m_2.c_2 = variables

    override fun a(): m4.m_2<Data> = MutationResponseParser()

    override fun b(): String = QUERY_DOCUMENT

    /**
     * Builds the HTTP body; with autoPersistQueries the hash may be sent and withQueryDocument
     * decides whether the full text goes along.
     */
    override fun c(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: s_2
    ): ByteString = h_2.a(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    /**
     * Returns the parsed data unchanged through transformData, so any conversion added there
     * applies to every response.
     */
    override fun d(data: Data?): Data? = transformData(data)

    fun transformData(data: Data?): Data? = data

    private class MutationResponseParser : m4.m_2<Data> {
        override fun a(responseReader: m4.n_2): Data = Data.parse(responseReader)
    }

    class Data(val deleteStoredSearch: DeleteStoredSearchPayload) : m_2.b_2 {
        companion object {
            /**
             * Each argument refers to an operation variable by name, so these names must match the
             * keys written by the variables marshaller.
             */
            private val ROOT_FIELDS = arrayOf(
                q_2.h(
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

            /**
             * Parses the single root field; it is declared non-nullable, so a null payload here
             * fails with a NullPointerException rather than producing a Data.
             */
            fun parse(reader: m4.n_2): Data = reader.run {
                val deleteStoredSearch = h<DeleteStoredSearchPayload>(ROOT_FIELDS[0]) { reader ->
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

        override fun hashCode(): Int = deleteStoredSearch.hashCode()

        override fun toString(): String = "Data(deleteStoredSearch=$deleteStoredSearch)"
    }

    class DeleteStoredSearchPayload(
        val __typename: String,
        val success: Boolean,
        val error: Error?
    ) {
        companion object {
            private val FIELDS = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),
                q_2.a("success", "success", null, false, null),
                q_2.h("error", "error", null, true, null)
            )

            /**
             * Reads fields in FIELDS order; __typename and success are forced non-null, while
             * error stays null when the server reports none.
             */
            fun parse(reader: m4.n_2): DeleteStoredSearchPayload = reader.run {
                val __typename = k(FIELDS[0])!!
                val success = f(FIELDS[1])!!
                // Error is declared nullable, so no !! here; a successful delete normally returns
                // it as null.
                val error = h<Error>(FIELDS[2]) { reader ->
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
         * Combines fields with the usual 31 multiplier; a null error contributes 0, matching
         * equals, which treats two null errors as equal.
         */
        override fun hashCode(): Int = (__typename.hashCode() * 31 + success.hashCode()) * 31 + (error?.hashCode() ?: 0)

        override fun toString(): String = "DeleteStoredSearch(__typename=$__typename, success=$success, error=$error)"
    }

    class Error(
        val __typename: String,
        val type: DeleteStoredSearchErrorType,
        val message: String
    ) {
        companion object {
            private val FIELDS = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),
                q_2.d("type", "type", null, false, null),
                q_2.i("message", "message", null, false, null)
            )

            fun parse(reader: m4.n_2): Error = reader.run {
                val __typename = k(FIELDS[0])!!
                // The error type arrives as its raw string value
                val type = DeleteStoredSearchErrorType.safeValueOf(k(FIELDS[1])!!)
                val message = k(FIELDS[2])!!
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
     * Same 31-based combination across all four inputs, so mutations with equal arguments hash
     * alike and match in equals.
     */
    override fun hashCode(): Int = (((clientType.hashCode() * 31 + storageType.hashCode()) * 31 + searchType.hashCode()) * 31) + id.hashCode()

    override fun toString() = "DeleteStoredSearchMutation(clientType=$clientType, storageType=$storageType, searchType=$searchType, id=$id)"

    companion object {
        /**
         * Field names and arguments here must match ROOT_FIELDS and the FIELDS arrays, since the
         * parsers read by those definitions, not by this text.
         */
        private val QUERY_DOCUMENT = k_2.a("mutation DeleteStoredSearch(\$clientType: ClientType!, \$storageType: SearchStorageType!, \$searchType: SearchType!, \$id: String!) {\n  deleteStoredSearch(clientType: \$clientType, storageType: \$storageType, searchType: \$searchType, id: \$id) {\n    __typename\n    success\n    error {\n      __typename\n      type\n      message\n    }\n  }\n}")

        private val OPERATION_NAME = object : k4.n_2 {
            override fun name(): String = "DeleteStoredSearch"
        }
    }
}
