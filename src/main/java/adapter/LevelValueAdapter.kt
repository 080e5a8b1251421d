/*
 * Reads and writes CriteriaType2 enum values as JSON strings.
 */
package adapter

import app.model.CriteriaType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object LevelValueAdapter : Adapter<CriteriaType2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CriteriaType2 {
    // The raw string must be non-null, or the !! throws before safeValueOf is called.
    val rawValue = reader.nextString()
    return CriteriaType2.safeValueOf(rawValue!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CriteriaType2) {
    // Writes value, so reading the output back passes that same string into safeValueOf.
    writer.value(value.value)
  }
}
