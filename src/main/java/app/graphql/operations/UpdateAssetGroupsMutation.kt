/*
 * Defines a GraphQL mutation that sends an asset id and two lists of group names (groups to add
 * and groups to remove), then reads back a typename and a success flag. The constructor values
 * reach the server through the Variables object, whose valueMap and VariablesMarshaller both read
 * the enclosing instance. Responses go through SimpleOperationResponseParser, which uses
 * DataMapper to build Data, and Data in turn reads the nested UpdateGroups object. Each FIELDS
 * array is read by position, so its order must match the indexes used by the marshallers and
 * invoke functions.
 */
package app.graphql.operations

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
 * All three values are non-null, and as a data class, two instances with equal id and lists are
 * equal.
 */
data class UpdateAssetGroupsMutation(
  val assetId: String,
  val addedGroups: List<String>,
  val removedGroups: List<String>
) : Mutation<UpdateAssetGroupsMutation.Data, UpdateAssetGroupsMutation.Data, Operation.Variables>
{
  override fun queryDocument(): String = OPERATION_DOCUMENT

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateAssetGroupsMutation.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  /**
   * The ByteString overloads copy the bytes into a Buffer and reuse the BufferedSource path, and
   * the overloads without adapters pass ScalarTypeAdapters.DEFAULT, so all four end in
   * SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdateAssetGroupsMutation.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  override fun parse(source: BufferedSource): Response<UpdateAssetGroupsMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  override fun parse(byteString: ByteString): Response<UpdateAssetGroupsMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * The short overloads fix the two composer flags to false and true; the overload below lets the
   * caller choose both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
        includeFlag: Boolean,
        secondFlag: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) : ByteString = OperationRequestBodyComposer.compose(this, includeFlag, secondFlag, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A constant returned for every instance, whatever the variable values are.
   */
  override fun operationId(): String = "3f620b74bbb0e1d5f369ac15cb0d6fc479598cabc2054f5ca29d435d9923b2da"

  // The response data is returned as it is, without wrapping
  override fun wrapData(operationData: Data?): Data? = operationData

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  override fun variables(): Operation.Variables = variables

  /**
   * Kept out of Java serialization; the anonymous object captures this mutation, so it reads the
   * constructor values whenever it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // The keys must match the $-prefixed variable names in OPERATION_DOCUMENT, and each call
      // builds a new map.
      val valueMap: MutableMap<String, Any> = mutableMapOf()
      valueMap["assetId"] = assetId
      valueMap["addedGroups"] = addedGroups
      valueMap["removedGroups"] = removedGroups
      return valueMap
    }

    override fun marshaller(): InputFieldMarshaller {
      // this@UpdateAssetGroupsMutation names the outer mutation, not the anonymous Variables
      // object.
      return VariablesMarshaller(mutation = this@UpdateAssetGroupsMutation)
    }
  }

  data class Data(
    val updateGroups: UpdateGroups
  ) : Operation.Data
  {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(FIELDS[0], updateGroups.marshaller())
      }
    companion object
    {
      // Each argument is declared as a Variable reference by name, so its value comes from the
      // variables sent with the request rather than being inlined.
      private val FIELDS : Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "updateGroups",
          fieldName = "updateGroups",
          arguments = mapOf("assetId" to mapOf("kind" to "Variable", "variableName" to "assetId"), "addedGroups" to mapOf("kind" to "Variable", "variableName" to "addedGroups"), "removedGroups" to mapOf("kind" to "Variable", "variableName" to "removedGroups")),
          optional = false,
          conditions = null))

      operator fun invoke(reader: ResponseReader): Data{
        // The field is non-optional, so a null result from readObject fails here with a
        // NullPointerException.
        val updateGroups:UpdateGroups = reader.readObject(FIELDS[0]){ val wtf_res: UpdateGroups = UpdateGroups(it as ResponseReader) ; wtf_res}!! as UpdateGroups

        return Data(updateGroups)
      }
    }
  }

  data class UpdateGroups(val __typename:String, val success:Boolean)
  {
      /**
       * FIELDS[0] is __typename and FIELDS[1] is success; the writes and the reads in invoke both
       * rely on this order.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(FIELDS[0], __typename)
          writer.writeBoolean(FIELDS[1], success)
      }
    companion object
    {
      private val FIELDS : Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null))

      operator fun invoke(reader: ResponseReader): UpdateGroups {
        // Either value missing or null in the response throws at the !! instead of producing a
        // partial object.
        val __typename: String = reader.readString(FIELDS[0])!!
        val success: Boolean = reader.readBoolean(FIELDS[1])!!
        return UpdateGroups(__typename, success)
      }
    }
  }

  private class VariablesMarshaller(
    private val mutation: UpdateAssetGroupsMutation
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter)
    {
      writer.writeString("assetId", mutation.assetId)

      // Each list is written by an item writer that walks the mutation's list in order and writes
      // every element as a string.
      writer.writeList("addedGroups", AddedGroupsWriter())
      writer.writeList("removedGroups", RemovedGroupsWriter())
    }

    private inner class AddedGroupsWriter() : (InputFieldWriter.ListItemWriter) -> Unit {
      override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
        mutation.addedGroups.forEach { listItemWriter.writeString(it) }
      }
    }
    private inner class RemovedGroupsWriter() : (InputFieldWriter.ListItemWriter) -> Unit {
      override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
        mutation.removedGroups.forEach { listItemWriter.writeString(it) }
      }
    }
  }

  companion object CompanionObj {
    /**
     * The document is minified once, when the companion object is initialized; the escaped dollar
     * signs keep Kotlin from treating the GraphQL variables as string templates.
     */
    private val OPERATION_DOCUMENT : String = QueryDocumentMinifier.minify(
          "mutation UpdateAssetGroups(\$assetId: String!, \$addedGroups: [String!]!, \$removedGroups: [String!]!) {\n"+
          "  updateGroups(assetId: \$assetId, addedGroups: \$addedGroups, removedGroups: \$removedGroups) {\n"+
          "    __typename\n"+
          "    success\n"+
          "  }\n"+
          "}"
        )

    private val OPERATION_NAME: OperationName = object: OperationName {
      override fun name(): String = "UpdateAssetGroups"
    }
  }

  /**
   * Forwards to Data.invoke, so response mapping has one code path.
   */
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data
    {
      return Data.invoke(responseReader)
    }
  }
}
