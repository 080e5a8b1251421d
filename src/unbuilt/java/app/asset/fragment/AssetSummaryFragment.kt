package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import m4.n_2

/**
 * Every count is nullable, so null means the value was absent, not zero. Code that totals these
 * counts must decide how to treat null.
 */
data class AssetSummaryFragment(
  val __typename: String,
  val machines: Int?,
  val equipment: Int?,
  val attachments: Int?,
  val vehicles: Int?,
  val tools: Int?,
  val others: Int?
) {
  companion object {
    val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.g.i("__typename", "__typename", null, false, null),
      ResponseField.g.f("machines", "machines", null, true, null),
      ResponseField.g.f("equipment", "equipment", null, true, null),
      ResponseField.g.f("attachments", "attachments", null, true, null),
      ResponseField.g.f("vehicles", "vehicles", null, true, null),
      ResponseField.g.f("tools", "tools", null, true, null),
      ResponseField.g.f("others", "others", null, true, null)
    )

    val document: String = "fragment AssetSummaryFragment on AssetSummary {\n  __typename\n  machines\n  equipment\n  attachments\n  vehicles\n  tools\n  others\n}"

    /**
     * Indices 1 to 6 follow the responseFields order. Every count has the same Int? type, so a
     * reorder would silently swap categories instead of failing.
     */
    fun read(reader: n_2): AssetSummaryFragment = reader.run {
      val typename = k(AssetSummaryFragment.responseFields[0])!!
      val machines = g(AssetSummaryFragment.responseFields[1])
      val equipment = g(AssetSummaryFragment.responseFields[2])
      val attachments = g(AssetSummaryFragment.responseFields[3])
      val vehicles = g(AssetSummaryFragment.responseFields[4])
      val tools = g(AssetSummaryFragment.responseFields[5])
      val others = g(AssetSummaryFragment.responseFields[6])
      AssetSummaryFragment(typename, machines, equipment, attachments, vehicles, tools, others)
    }
  }
}
