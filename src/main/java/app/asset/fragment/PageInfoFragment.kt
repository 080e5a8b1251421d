/*
 * Converts the PageInfo fragment, a typename plus total item and page counts, between an Apollo
 * response reader or writer and PageInfoFragment, with all three fields required.
 */
package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class PageInfoFragment(
  val __typename: String,
  val totalCount: Int,
  val totalPages: Int
) {
    /**
     * Writes the fields in the same FIELDS order in which map reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeInt(FIELDS[1], totalCount)
        writer.writeInt(FIELDS[2], totalPages)
    }
  public companion object {
    public fun map(reader: ResponseReader): PageInfoFragment {
      val __typename = reader.readString(FIELDS[0])!!
      // Both counts are non-null Int fields; a missing value throws NullPointerException through
      // !!.
      val totalCount = reader.readInt(FIELDS[1])!!
      val totalPages = reader.readInt(FIELDS[2])!!
      return PageInfoFragment(
        __typename = __typename,
        totalCount = totalCount,
        totalPages = totalPages
      )
    }

    public val FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null),
        ResponseField.forInt("totalPages", "totalPages", null, false, null)
      )

    /**
     * trimMargin strips the '|' margins, leaving the fragment text that FIELDS mirrors field by
     * field.
     */
    public val QUERY_DOCUMENT: String = """
    |fragment PageInfoFragment on PageInfo {
    |  __typename
    |  totalCount
    |  totalPages
    |}
    """.trimMargin()
  }
}
