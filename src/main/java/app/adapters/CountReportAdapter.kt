/*
 * Reads the counts and reporter of a precheck event into EventFragment.OnPrecheckEvent and writes
 * them back under the same three keys.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the count fields of EventFragment.OnPrecheckEvent; all three are nullable, so
 * an empty object yields all nulls.
 */
object CountReportAdapter : Adapter<EventFragment.OnPrecheckEvent> {
    /**
     * The list order fixes the selectName indexes used below: 0 is count, 1 is failedCount and 2
     * is reportedBy.
     */
    private val FIELD_NAMES = listOf("count", "failedCount", "reportedBy")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventFragment.OnPrecheckEvent {
      var count: Int? = null
      var failedCount: Int? = null
      var reportedBy: String? = null
      // Keys are matched in any order: a payload such as {"failedCount":2,"count":5} still sets
      // count to 5 and failedCount to 2, and leaves reportedBy null.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
          1 -> failedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
          2 -> reportedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      return EventFragment.OnPrecheckEvent(
        count = count,
        failedCount = failedCount,
        reportedBy = reportedBy
      )
    }

    /**
     * Nulls are written as explicit JSON nulls, so all three keys appear in the output even when
     * the value has none of them set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EventFragment.OnPrecheckEvent) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("failedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.failedCount)
      writer.name("reportedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportedBy)
    }
}
