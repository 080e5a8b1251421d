/*
 * Describes one GraphQL upload mutation for the Apollo runtime: it holds an optional asset id and
 * the file to send, writes them as request variables, and builds request bodies from a fixed query
 * document. Responses go through parse, which hands the JSON to SimpleOperationResponseParser.
 * That parser reads the result through responseFieldMapper, so DataMapper, Data, UploadImage and
 * Payload are filled top-down in that order. Each nested class keeps a FIELDS array whose
 * positions are shared by its reader and its marshaller. Equality and hashing depend only on the
 * two inputs.
 */
package app.graphql.operations

import com.apollographql.apollo.api.FileUpload
import com.apollographql.apollo.api.Input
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
import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.ImageUploadError
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * GraphQL mutation that uploads an image, optionally linked to an asset.
 */
class UploadImageMutation(
    public val assetId: Input<String?>,
    public val image: FileUpload,
) : Mutation<UploadImageMutation.Data, UploadImageMutation.Data, Operation.Variables> {
  /**
   * Built once per instance from the constructor values; the JVM field is marked transient, so
   * Java serialization skips it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun marshaller(): InputFieldMarshaller {
      // An undefined assetId is left out of the request entirely, while a defined one is written
      // even when its value is null, so absent and explicit null produce different requests.
      return InputFieldMarshaller.invoke { writer ->
        if (this@UploadImageMutation.assetId.defined) {
          writer.writeString("assetId", this@UploadImageMutation.assetId.value ?: null)
        }
        // The file is always written as the UPLOAD custom scalar, matching the non-null Upload!
        // variable in the query document.
        writer.writeCustom("image", CustomType.UPLOAD, this@UploadImageMutation.image)
      }
    }

    // Follows the same rule as the marshaller. With assetId absent, the map holds only image; with
    // a defined null assetId, it holds both keys and assetId maps to null.
    public override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this@UploadImageMutation.assetId.apply {
        if (defined) put("assetId", value)
      }
      put("image", this@UploadImageMutation.image)
    }
  }

  public override fun variables(): Operation.Variables = variables

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  /**
   * Every parse overload ends here; the parser reads the response through responseFieldMapper, so
   * the result data comes from DataMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UploadImageMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * The ByteString is written into a fresh okio Buffer so it can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UploadImageMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * Overloads without adapters use ScalarTypeAdapters.DEFAULT, so custom scalars are handled by
   * the default adapters.
   */
  override fun parse(source: BufferedSource): Response<UploadImageMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<UploadImageMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Passing false and true turns off automatic persisting and includes the full query document in
   * the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument,
      scalarTypeAdapters)

  /**
   * The response data type and the operation's data type are the same, so the data is returned
   * unchanged.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Only assetId and image are compared; the variables object is derived from them and is left
   * out.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UploadImageMutation) return false

    return assetId == other.assetId &&
        image == other.image
  }

  public override fun hashCode(): Int {
    // For example, hashes 5 and 7 give 31 * 5 + 7 = 162.
    var result = assetId.hashCode()
    result = 31 * result + image.hashCode()
    return result
  }

  public override fun name(): OperationName = OPERATION_NAME

  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * A fixed identifier returned as written; it is not computed from QUERY_DOCUMENT here.
   */
  public override fun operationId(): String =
      "b5ba9d31387352f74748a24a014edb09eba721fde4a1f302516b8be9ff2ebd07"

  public override fun toString(): String = "UploadImageMutation(assetId=$assetId, image=$image)"

  public data class Data(
    public val uploadImage: UploadImage,
  ) : Operation.Data {
      /**
       * Writes the data back in response form, leaving the nested object to UploadImage's own
       * marshaller.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(FIELDS[0], uploadImage.marshaller())
      }
    public companion object {
      /**
       * The arguments map binds the field's assetId and image arguments to the operation variables
       * of the same names, and false marks the field as non-nullable.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("uploadImage", "uploadImage",
            mapOf<String, Any?>(
              "assetId" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "assetId"
              ),
              "image" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "image"
              )
            ), false, null)
      )

      public operator fun invoke(reader: ResponseReader): Data {
        return reader.run {
          // The field is non-null, so a missing uploadImage object throws NullPointerException
          // through !! instead of yielding partial data.
          val uploadImage = readObject<UploadImage>(FIELDS[0]) { reader ->
            UploadImage(reader)
          }!!

          Data(
          uploadImage = uploadImage
          )
        }
      }
    }
  }

  public data class UploadImage(
    public val __typename: String,
    public val success: Boolean,
    public val error: ImageUploadError?,
    public val payload: Payload?,
  ) {
      /**
       * Each write uses FIELDS[i] at a fixed index, so reordering FIELDS without updating these
       * writes and the reads below would mix up fields.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(FIELDS[0], __typename)
          writer.writeBoolean(FIELDS[1], success)
          // The enum is written by its raw string, and a null error or payload is written as null.
          writer.writeString(FIELDS[2], error?.rawValue)
          writer.writeObject(FIELDS[3], payload?.marshaller())
      }
    public companion object {
      /**
       * error and payload are marked nullable (true), which is why their reads below have no !!.
       */
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forEnum("error", "error", null, true, null),
        ResponseField.forObject("payload", "payload", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): UploadImage = with(reader) {
        val __typename = readString(UploadImage.FIELDS[0])!!
        // __typename and success are required, so a null from the reader throws
        // NullPointerException.
        val success = readBoolean(UploadImage.FIELDS[1])!!
        // The error arrives as a string and is mapped to ImageUploadError through safeValueOf; a
        // missing value stays null.
        val error = readString(UploadImage.FIELDS[2])?.let { ImageUploadError.safeValueOf(it) }
        val payload = readObject<Payload>(UploadImage.FIELDS[3]) { reader ->
          Payload(reader)
        }

        UploadImage(
          __typename = __typename,
          success = success,
          error = error,
          payload = payload
        )
      }
    }
  }

  public data class Payload(
    public val __typename: String,
    public val id: String,
    public val url: String,
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(FIELDS[0], __typename)
          // FIELDS is typed as plain ResponseField, so the cast is needed to reach the custom-type
          // write; it holds because FIELDS[1] is built with forCustomType.
          writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeString(FIELDS[2], url)
      }
    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("url", "url", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): Payload = with(reader) {
        val __typename = readString(Payload.FIELDS[0])!!
        // The ID scalar is read through the custom type adapter as a String; all three fields are
        // required, so any null throws.
        val id = readCustomType<String>(Payload.FIELDS[1] as ResponseField.CustomTypeField)!!
        val url = readString(Payload.FIELDS[2])!!

        Payload(
          __typename = __typename,
          id = id,
          url = url
        )
      }
    }
  }

  public companion object {
    /**
     * In the raw string, ${'$'} produces a literal dollar sign, and trimMargin strips the leading
     * bars before the text is minified.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |mutation UploadImage(${'$'}assetId: String, ${'$'}image: Upload!) {
      |  uploadImage(assetId: ${'$'}assetId, image: ${'$'}image) {
      |    __typename
      |    success
      |    error
      |    payload {
      |      __typename
      |      id
      |      url
      |    }
      |  }
      |}""".trimMargin())

    /**
     * The name matches the mutation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "UploadImage"
    }
  }
}
