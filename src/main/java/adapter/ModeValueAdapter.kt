/*
 * Converts SystemOfMeasurement2 enum values to and from their JSON string form.
 */
package adapter

import app.model.SystemOfMeasurement2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ModeValueAdapter : Adapter<SystemOfMeasurement2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SystemOfMeasurement2 {
    // Any null from nextString throws NullPointerException at the !!, so only non-null strings
    // reach safeValueOf.
    val rawValue = reader.nextString()
    return SystemOfMeasurement2.safeValueOf(rawValue!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SystemOfMeasurement2) {
    // The string written here is the same form that fromJson expects to read.
    writer.value(value.value)
  }
}
