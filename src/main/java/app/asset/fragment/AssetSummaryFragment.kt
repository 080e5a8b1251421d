/*
 * Holds an asset summary as __typename plus six optional integer counts and converts it to and
 * from Apollo's response reader and writer. Both read and marshaller go through responseFields by
 * index, so positions 1 to 6 must match the order of the constructor parameters.
 */
package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class AssetSummaryFragment(
  val __typename: String,
  val machines: Int?,
  val equipment: Int?,
  val attachments: Int?,
  val vehicles: Int?,
  val tools: Int?,
  val others: Int?
) {
    /**
     * Writes each count under its own field. A null count is written as null, not as zero.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], __typename)
        writer.writeInt(responseFields[1], machines)
        writer.writeInt(responseFields[2], equipment)
        writer.writeInt(responseFields[3], attachments)
        writer.writeInt(responseFields[4], vehicles)
        writer.writeInt(responseFields[5], tools)
        writer.writeInt(responseFields[6], others)
    }
  companion object {
    /**
     * Only __typename is non-optional. Each count is flagged optional, so each one can be absent.
     */
    val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("machines", "machines", null, true, null),
      ResponseField.forInt("equipment", "equipment", null, true, null),
      ResponseField.forInt("attachments", "attachments", null, true, null),
      ResponseField.forInt("vehicles", "vehicles", null, true, null),
      ResponseField.forInt("tools", "tools", null, true, null),
      ResponseField.forInt("others", "others", null, true, null)
    )

    /**
     * The selection in this fragment text must name the same fields as responseFields.
     */
    val document: String = "fragment AssetSummaryFragment on AssetSummary {\n  __typename\n  machines\n  equipment\n  attachments\n  vehicles\n  tools\n  others\n}"

    /**
     * A missing __typename throws NullPointerException. An absent count stays null instead of
     * defaulting to 0.
     */
    fun read(reader: ResponseReader): AssetSummaryFragment = reader.run {
      val typename = readString(AssetSummaryFragment.responseFields[0])!!
      val machines = readInt(AssetSummaryFragment.responseFields[1])
      val equipment = readInt(AssetSummaryFragment.responseFields[2])
      val attachments = readInt(AssetSummaryFragment.responseFields[3])
      val vehicles = readInt(AssetSummaryFragment.responseFields[4])
      val tools = readInt(AssetSummaryFragment.responseFields[5])
      val others = readInt(AssetSummaryFragment.responseFields[6])
      // All six counts share the type Int?, so passing them out of order would compile but
      // silently swap the counts.
      AssetSummaryFragment(typename, machines, equipment, attachments, vehicles, tools, others)
    }
  }
}
