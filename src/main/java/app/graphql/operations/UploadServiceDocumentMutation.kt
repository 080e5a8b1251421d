/*
 * Defines the UploadServiceDocument GraphQL mutation, which sends one file as an Upload! variable
 * and reads back __typename, success, an optional error and an optional id.
 * OperationRequestBodyComposer builds the request from the minified document, the variables object
 * and the operation name. UploadServiceDocumentVariablesMarshaller writes the file itself as the
 * UPLOAD custom type. Responses pass through the parse overloads into
 * SimpleOperationResponseParser, which reaches UploadServiceDocumentData.parse through
 * UploadServiceDocumentResponseMapper. Instances compare and hash by the file value alone.
 */
package app.graphql.operations

import com.calbenex.net.graphql.type.FileUploadError
import com.apollographql.apollo.api.FileUpload
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * The single variable is non-null, matching the Upload! declaration in document.
 */
class UploadServiceDocumentMutation(
    val file: FileUpload
) : Mutation<UploadServiceDocumentMutation.UploadServiceDocumentData, UploadServiceDocumentMutation.UploadServiceDocumentData, Operation.Variables> {
    override fun name(): OperationName {
        return operationName
    }

    /**
     * A constant identifier shared by every instance; nothing in it depends on file.
     */
    override fun operationId(): String = "062d1af6e17b5e4ae05335c61a941d07da4ceb8ed6b7906c980e07c262aef775"

    override fun queryDocument(): String {
        return document
    }

    /**
     * The other parse overloads end here. ByteString input is first written into a fresh okio
     * Buffer, and calls without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UploadServiceDocumentMutation.UploadServiceDocumentData> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UploadServiceDocumentMutation.UploadServiceDocumentData> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource): Response<UploadServiceDocumentMutation.UploadServiceDocumentData> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<UploadServiceDocumentMutation.UploadServiceDocumentData> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Default bodies pass autoPersist = false and withQueryDocument = true, so the query text is
     * sent in full.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Created once per instance; valueMap and marshaller both read file from the enclosing
     * mutation.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> =
        mutableMapOf<String, Any?>().apply {
            
            // The key must match $file in document.
            put("file", file)
        }
    // Encodes file through UploadServiceDocumentVariablesMarshaller, which tags it as a custom
    // type instead of writing a plain value.
    override fun marshaller(): InputFieldMarshaller = UploadServiceDocumentVariablesMarshaller(this@UploadServiceDocumentMutation)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<UploadServiceDocumentData> {
        return UploadServiceDocumentResponseMapper()
    }

    /**
     * Equality rests only on file and delegates to FileUpload's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UploadServiceDocumentMutation) {
            return false
        }
        if (file != other.file) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is file's hash alone, which matches what equals compares.
        return file.hashCode()
    }

    override fun toString(): String = "UploadServiceDocumentMutation(file=$file)"

    /**
     * Wraps the non-null uploadServiceDocument result. parse throws rather than building a Data
     * when that result is missing.
     */
    class UploadServiceDocumentData(
        val uploadServiceDocument: UploadServiceDocument
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(fields[0], uploadServiceDocument.marshaller())
        }
        companion object {
            /**
             * Declares uploadServiceDocument as a non-optional object field whose file argument is
             * bound to the $file variable.
             */
            private val fields: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forObject("uploadServiceDocument", "uploadServiceDocument", mapOf<String, Any?>("file" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "file")), false, null)
            )

            fun parse(reader: ResponseReader): UploadServiceDocumentData {
                // The reader descends into the nested object through readUploadServiceDocument;
                // the !! rejects a null result with NullPointerException.
                val uploadServiceDocument: UploadServiceDocument = reader.readObject<UploadServiceDocument>(field = fields[0], block = ::readUploadServiceDocument)!!
                return UploadServiceDocumentData(
                   uploadServiceDocument = uploadServiceDocument
                   )
            }
            private fun readUploadServiceDocument(reader: ResponseReader): UploadServiceDocument {
                return UploadServiceDocument.parse(reader)
            }
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UploadServiceDocumentData) {
                return false
            }
            if (uploadServiceDocument != other.uploadServiceDocument) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = uploadServiceDocument.hashCode()
            return result
        }

        override fun toString(): String = "Data(uploadServiceDocument=$uploadServiceDocument)"
    }

    /**
     * Upload outcome. error and id are declared optional in fields, so either may be null, while
     * __typename and success may not.
     */
    class UploadServiceDocument(
        val __typename: String,
        val success: Boolean,
        val error: FileUploadError?,
        val id: String?
    ) {
        /**
         * Writes in the index order parse uses. error becomes its rawValue string, and a null
         * error or id is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeBoolean(fields[1], success)
            writer.writeString(fields[2], error?.rawValue)
            writer.writeString(fields[3], id)
        }
        companion object {
            private val fields: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("success", "success", null, false, null), ResponseField.forEnum("error", "error", null, true, null), ResponseField.forString("id", "id", null, true, null)
            )

            fun parse(reader: ResponseReader): UploadServiceDocument {
                val __typename: String = reader.readString(field = fields[0])!!
                // The !! makes an absent __typename or success throw instead of defaulting.
                val success: Boolean = reader.readBoolean(field = fields[1])!!
                // error is converted with FileUploadError.safeValueOf only when a string is
                // present; otherwise it stays null.
                val error: FileUploadError? = reader.readString(field = fields[2])?.let { FileUploadError.safeValueOf(it)  }
                // id needs no conversion and is kept as read, including null.
                val id: String? = reader.readString(field = fields[3])
                return UploadServiceDocument(
                   __typename = __typename, 
                   success = success, 
                   error = error, 
                   id = id
                   )
            }

        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UploadServiceDocument) {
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
            if (id != other.id) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Folds four hashes as ((h(__typename) * 31 + h(success)) * 31 + h(error)) * 31 +
            // h(id). A null error or id contributes 0, and success contributes 1231 for true or
            // 1237 for false.
            var result = __typename.hashCode()
            result = result * 31 + success.hashCode()
            result = result * 31 + error.hashCode()
            result = result * 31 + id.hashCode()
            return result
        }

        override fun toString(): String = "UploadServiceDocument(__typename=$__typename, success=$success, error=$error, id=$id)"
    }
    companion object {
        /**
         * ${'$'} keeps $file literal instead of a Kotlin template. The text is minified once, when
         * the companion object initializes.
         */
        private val document: String = QueryDocumentMinifier.minify("mutation UploadServiceDocument(${'$'}file: Upload!) {\n  uploadServiceDocument(file: ${'$'}file) {\n    __typename\n    success\n    error\n    id\n  }\n}")

        private val operationName: OperationName = object : OperationName {
            // Matches the name after the mutation keyword in document; name() returns it.
            override fun name(): String = "UploadServiceDocument"
        }
    }

    /**
     * Identity mapping: data and wrapped data share one type, and null passes through.
     */
    override fun wrapData(`data`: UploadServiceDocumentData?): UploadServiceDocumentData? {
        return `data`
    }
}
