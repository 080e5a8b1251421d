/*
 * Builds and decodes one GraphQL mutation that sends a single string id and gets back an object
 * with a __typename and a success flag. The id goes out two ways. The variables object writes it
 * into the request body and also exposes it as a map. The QUERY_DOCUMENT text refers to the same
 * variable name. Every parse overload ends in the BufferedSource version, and each response is
 * built by Data.parse, which calls DeleteAsset.parse for the nested object.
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
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

// Mutation that deletes the asset with the given id.
@Suppress("ALL")
class DeleteAssetMutation(
    val assetId: String,
) : Mutation<DeleteAssetMutation.Data, DeleteAssetMutation.Data, Operation.Variables> {
    /**
     * Marked transient so Java serialization leaves this anonymous object out; it reads assetId
     * from the outer instance on every call instead of keeping its own copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key assetId must match the $assetId variable declared in QUERY_DOCUMENT and
        // referenced by the arguments map in Data's FIELDS.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("assetId", this@DeleteAssetMutation.assetId)
        }

        // A new map is built on every call, so changing it does not touch this mutation.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { map ->
            map["assetId"] = this@DeleteAssetMutation.assetId
        }
    }

    /**
     * Each response becomes Data through Data.parse, which throws if the deleteAsset object comes
     * back null.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.parse(responseReader)
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Every other parse overload ends here. ByteString input is first copied into a Buffer, and
     * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteAssetMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DeleteAssetMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<DeleteAssetMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<DeleteAssetMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Passes false for withQueryDocument and true for autoPersist, following the parameter order
     * of the three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        withQueryDocument: Boolean,
        autoPersist: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersist, scalarTypeAdapters)

    /**
     * Data is both the raw and the wrapped type in this class's type parameters, so it is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String =
            "a8f7d788229492fd527437e5aec249007a89798563afd2f3cf0fa715127543f3"

    /**
     * Only assetId is compared, so two mutations for the same id are equal and hash alike.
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
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(FIELDS[0], deleteAsset.marshaller())
        }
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
             * false marks the field as not optional, with no conditions. The arguments map fills
             * the field's assetId argument from the variable of the same name.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "deleteAsset", "deleteAsset",
                    mapOf("assetId" to mapOf("kind" to "Variable", "variableName" to "assetId")),
                    false, null
                )
            )

            /**
             * If readObject returns null, the !! throws a NullPointerException, so a response
             * without deleteAsset never yields Data.
             */
            fun parse(reader: ResponseReader): Data {
                val deleteAsset = reader.readObject(FIELDS[0]) { reader ->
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
        /**
         * Writes the fields in FIELDS order, the same order parse reads them in.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeBoolean(FIELDS[1], success)
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteAsset) return false
            if (typename != other.typename) return false
            if (success != other.success) return false
            return true
        }

        /**
         * Uses the usual 31-based combination. For example, success = true adds Boolean's 1231,
         * giving 31 * typename.hashCode() + 1231.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + success.hashCode()
            return result
        }

        override fun toString(): String = "DeleteAsset(__typename=$typename, success=$success)"

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("success", "success", null, false, null)
            )

            /**
             * Both fields are required: a null __typename or success makes its !! throw instead of
             * building the object.
             */
            fun parse(reader: ResponseReader): DeleteAsset {
                val typename = reader.readString(FIELDS[0])!!
                val success = reader.readBoolean(FIELDS[1])!!

                return DeleteAsset(
                    typename = typename,
                    success = success
                )
            }
        }
    }

    companion object {
        /**
         * Minified once when the class loads. ${'$'} produces a literal dollar sign, so $assetId
         * stays a GraphQL variable and is not read as a Kotlin string template.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        mutation DeleteAsset(${'$'}assetId: String!) {
          deleteAsset(assetId: ${'$'}assetId) {
            __typename
            success
          }
        }
        """.trimIndent()
        )

        /**
         * Returns DeleteAsset, the name the mutation declares inside QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DeleteAsset"
        }
    }
}
