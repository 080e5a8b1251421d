/*
 * Converts SiUnit enum values to and from the JSON strings that stand for them.
 */
package adapter

import app.model.SiUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object FormatValueAdapter : Adapter<SiUnit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SiUnit {
    // nextString must return a non-null string; a null fails at the !! before safeValueOf is
    // reached.
    val rawValue = reader.nextString()
    return SiUnit.safeValueOf(rawValue!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SiUnit) {
    writer.value(value.value)
  }
}
