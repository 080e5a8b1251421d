package app.graphql.operations

import k4.l_2
import k4.m_2
import k4.n_2
import k4.q_2
import k4.s_2
import m4.f_2
import m4.h_2
import m4.k_2
import okio.ByteString

// Mutation that deletes the asset with the given id.
@Suppress("ALL")
class DeleteAssetMutation(
    val assetId: String,
) : l_2<DeleteAssetMutation.Data, DeleteAssetMutation.Data, m_2.c_2> {
    /**
     * The variables holder is derived from assetId and is kept out of Java serialization of the
     * mutation.
     */
    @Transient
    private val variables: m_2.c_2 = object : m_2.c_2() {
        override fun c(): f_2 = f_2 { writer ->
            writer.g("assetId", this@DeleteAssetMutation.assetId)
        }

        override fun d(): Map<String, Any?> = mutableMapOf<String, Any?>().also { map ->
            map["assetId"] = this@DeleteAssetMutation.assetId
        }
    }

    /**
     * Parsing always starts at Data; a null deleteAsset result throws instead of returning a
     * partial result.
     */
    override fun a(): m4.m_2<Data> = m4.m_2 { responseReader ->
        Data.parse(responseReader)
    }

    override fun b(): String = QUERY_DOCUMENT

    override fun c(
        withQueryDocument: Boolean,
        autoPersist: Boolean,
        scalarTypeAdapters: s_2,
    ): ByteString = h_2.a(this, withQueryDocument, autoPersist, scalarTypeAdapters)

    override fun d(data: Data?): Data? = data

    override fun e(): m_2.c_2 = variables

    override fun name(): n_2 = OPERATION_NAME

    /**
     * Fixed identifier for the persisted form of this mutation; it must stay paired with the
     * document below.
     */
    override fun operationId(): String =
            "a8f7d788229492fd527437e5aec249007a89798563afd2f3cf0fa715127543f3"

    /**
     * Equality depends on assetId alone, so two mutations for the same asset compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteAssetMutation) return false
        if (assetId != other.assetId) return false
        return true
    }

    override fun hashCode(): Int = assetId.hashCode()

    override fun toString(): String = "DeleteAssetMutation(assetId=$assetId)"

    class Data(
        val deleteAsset: DeleteAsset,
    ) : m_2.b_2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (deleteAsset != other.deleteAsset) return false
            return true
        }

        override fun hashCode(): Int = deleteAsset.hashCode()

        override fun toString(): String = "Data(deleteAsset=$deleteAsset)"

        companion object {
            /**
             * The assetId argument refers to the variable of the same name written by the
             * variables object; renaming one side alone breaks the request.
             */
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.h(
                    "deleteAsset", "deleteAsset",
                    mapOf("assetId" to mapOf("kind" to "Variable", "variableName" to "assetId")),
                    false, null
                )
            )

            fun parse(reader: m4.n_2): Data {
                val deleteAsset = reader.h(FIELDS[0]) { reader ->
                    DeleteAsset.parse(reader)
                }!!

                return Data(
                    deleteAsset = deleteAsset
                )
            }
        }
    }

    class DeleteAsset(
        val typename: String,
        val success: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteAsset) return false
            if (typename != other.typename) return false
            if (success != other.success) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + success.hashCode()
            return result
        }

        override fun toString(): String = "DeleteAsset(__typename=$typename, success=$success)"

        companion object {
            private val FIELDS: Array<q_2> = arrayOf(
                q_2.i("__typename", "__typename", null, false, null),
                q_2.a("success", "success", null, false, null)
            )

            /**
             * Both fields are required: a missing typename or success value throws a null-pointer
             * exception rather than defaulting.
             */
            fun parse(reader: m4.n_2): DeleteAsset {
                val typename = reader.k(FIELDS[0])!!
                // success is read as a Boolean; a false value is returned as-is, so callers must
                // check it, since no exception marks a failed delete.
                val success = reader.f(FIELDS[1])!!

                return DeleteAsset(
                    typename = typename,
                    success = success
                )
            }
        }
    }

    companion object {
        private val QUERY_DOCUMENT: String = k_2.a(
                """
        mutation DeleteAsset(${'$'}assetId: String!) {
          deleteAsset(assetId: ${'$'}assetId) {
            __typename
            success
          }
        }
        """.trimIndent()
        )

        private val OPERATION_NAME: n_2 = object : n_2 {
            override fun name(): String = "DeleteAsset"
        }
    }
}
