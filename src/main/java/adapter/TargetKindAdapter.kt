/*
 * Converts SortOrder2 values to and from JSON strings, and is public unlike most adapters here.
 */
package adapter

import app.model.SortOrder2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TargetKindAdapter : Adapter<SortOrder2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SortOrder2
      {
    // A JSON null fails at the !! with NullPointerException before safeValueOf is called.
    val rawValue = reader.nextString()
    return SortOrder2.safeValueOf(rawValue!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SortOrder2) {
    writer.value(value.value)
  }
}
