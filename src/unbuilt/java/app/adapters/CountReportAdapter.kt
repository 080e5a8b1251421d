package app.adapters

import app.common.Adapter
import app.common.CommonAdapters
import app.common.CustomZalreNix
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Reads and writes the count fields of EventFragment.OnPrecheckEvent2; all three are nullable, so
 * an empty object yields all nulls.
 */
object CountReportAdapter : Adapter<EventFragment.OnPrecheckEvent2> {
    private val FIELD_NAMES = listOf("count", "failedCount", "reportedBy")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): EventFragment.OnPrecheckEvent2 {
      var count: Int? = null
      var failedCount: Int? = null
      var reportedBy: String? = null
      while (true) {
        // Index of the matched name in FIELD_NAMES picks the branch, so reordering the list
        // without the cases mixes fields up.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> count = CommonAdapters.nullableIntAdapter.fromJson(reader, customZalreNix) 
          1 -> failedCount = CommonAdapters.nullableIntAdapter.fromJson(reader, customZalreNix) 
          2 -> reportedBy = CommonAdapters.nullableStringAdapter.fromJson(reader, customZalreNix) 
          else -> break
        }
      }
      // No field is required; a missing key just stays null.
      return EventFragment.OnPrecheckEvent2(
        count = count,
        failedCount = failedCount,
        reportedBy = reportedBy
      )
    }

    /**
     * Writes keys in FIELD_NAMES order and emits explicit nulls.
     */
    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, `value`: EventFragment.OnPrecheckEvent2) {
      writer.name("count")
      CommonAdapters.nullableIntAdapter.toJson(writer, customZalreNix, value.count)
      writer.name("failedCount")
      CommonAdapters.nullableIntAdapter.toJson(writer, customZalreNix, value.failedCount)
      writer.name("reportedBy")
      CommonAdapters.nullableStringAdapter.toJson(writer, customZalreNix, value.reportedBy)
    }
}
