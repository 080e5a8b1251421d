package app.graphql.operations

import k4.l_2
import k4.q_2
import k4.s_2
import m4.f_2
import m4.g_2
import m4.h_2
import m4.k_2
import m4.m_2
import m4.n_2
import okio.ByteString

data class UpdateAssetGroupsMutation(
  val assetId: String,
  val addedGroups: List<String>,
  val removedGroups: List<String>
) : l_2<UpdateAssetGroupsMutation.Data, UpdateAssetGroupsMutation.Data, k4.m_2.c_2>
{
  override fun b(): String = OPERATION_DOCUMENT

  override fun c(
        includeFlag: Boolean,
        secondFlag: Boolean,
        scalarTypeAdapters: s_2
    ) : ByteString = h_2.a(this, includeFlag, secondFlag, scalarTypeAdapters)

  override fun name(): k4.n_2 = OPERATION_NAME

  /**
   * This hash identifies the operation document; if OPERATION_DOCUMENT changes, this value has to
   * change with it or the two will no longer match.
   */
  override fun operationId(): String = "3f620b74bbb0e1d5f369ac15cb0d6fc479598cabc2054f5ca29d435d9923b2da"

  // The response data is returned as it is, without wrapping
  override fun d(operationData: Data?): Data? = operationData

  override fun a(): m_2<Data> = DataMapper()

  override fun e(): k4.m_2.c_2 = variables

  @Transient
  private val variables: k4.m_2.c_2 = object : k4.m_2.c_2() {
    override fun d(): Map<String, Any> {
      // The keys must match the variable names in the document exactly; any rename has to be made
      // in the document, this map and the marshaller together.
      val valueMap: MutableMap<String, Any> = mutableMapOf()
      valueMap["assetId"] = assetId
      valueMap["addedGroups"] = addedGroups
      valueMap["removedGroups"] = removedGroups
      return valueMap
    }

    override fun c(): f_2 {
      return VariablesMarshaller(mutation = this@UpdateAssetGroupsMutation)
    }
  }

  data class Data(
    val updateGroups: UpdateGroups
  ) : k4.m_2.b_2
  {
    companion object
    {
      // The argument map refers to the operation variables by name, so every variableName must
      // match a $-variable declared in OPERATION_DOCUMENT.
      private val FIELDS : Array<q_2> = arrayOf(
        q_2.g.h(
          responseName = "updateGroups",
          fieldName = "updateGroups",
          arguments = mapOf("assetId" to mapOf("kind" to "Variable", "variableName" to "assetId"), "addedGroups" to mapOf("kind" to "Variable", "variableName" to "addedGroups"), "removedGroups" to mapOf("kind" to "Variable", "variableName" to "removedGroups")),
          optional = false,
          conditions = null))

      operator fun invoke(reader: n_2): Data{
        // The field is declared non-optional, so a missing or null updateGroups fails here with a
        // NullPointerException instead of producing a Data with no result.
        val updateGroups:UpdateGroups = reader.h(FIELDS[0]){ val wtf_res: UpdateGroups = UpdateGroups(it as n_2) ; wtf_res}!! as UpdateGroups

        return Data(updateGroups)
      }
    }
  }

  data class UpdateGroups(val __typename:String, val success:Boolean)
  {
    companion object
    {
      private val FIELDS : Array<q_2> = arrayOf(
        q_2.g.i("__typename", "__typename", null, false, null),
        q_2.g.a("success", "success", null, false, null))

      operator fun invoke(reader: n_2): UpdateGroups {
        // __typename and success are both non-optional; if either is missing or null in the
        // response, parsing throws here.
        val __typename: String = reader.k(FIELDS[0])!!
        val success: Boolean = reader.f(FIELDS[1])!!
        return UpdateGroups(__typename, success)
      }
    }
  }

  private class VariablesMarshaller(
    private val mutation: UpdateAssetGroupsMutation
  ) : f_2 {
    override fun marshal(writer: g_2)
    {
      writer.g("assetId", mutation.assetId)

      // Both lists are declared [String!]! in the document, so each one is always written, even
      // when empty; an empty list is sent as [] rather than left out.
      writer.h("addedGroups", AddedGroupsWriter())
      writer.h("removedGroups", RemovedGroupsWriter())
    }

    private inner class AddedGroupsWriter() : (g_2.b_2) -> Unit {
      override fun invoke(listItemWriter: g_2.b_2) {
        mutation.addedGroups.forEach { listItemWriter.a(it) }
      }
    }
    private inner class RemovedGroupsWriter() : (g_2.b_2) -> Unit {
      override fun invoke(listItemWriter: g_2.b_2) {
        mutation.removedGroups.forEach { listItemWriter.a(it) }
      }
    }
  }

  companion object CompanionObj {
    private val OPERATION_DOCUMENT : String = k_2.a(
          "mutation UpdateAssetGroups(\$assetId: String!, \$addedGroups: [String!]!, \$removedGroups: [String!]!) {\n"+
          "  updateGroups(assetId: \$assetId, addedGroups: \$addedGroups, removedGroups: \$removedGroups) {\n"+
          "    __typename\n"+
          "    success\n"+
          "  }\n"+
          "}"
        )

    private val OPERATION_NAME: k4.n_2 = object: k4.n_2 {
      override fun name(): String = "UpdateAssetGroups"
    }
  }

  class DataMapper : m_2<Data> {
    override fun a(responseReader: n_2): Data
    {
      return Data.invoke(responseReader)
    }
  }
}
