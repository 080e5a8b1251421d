/*
 * Maps AdvancedSensorType2 to and from a JSON string: fromJson reads one string token and resolves
 * it through safeValueOf, and toJson writes the value property back.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.AdvancedSensorType2

public object ObjectKeyAdapter : Adapter<AdvancedSensorType2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdvancedSensorType2 {
    // The !! throws NullPointerException if the reader yields null instead of a string.
    val value = reader.nextString()!!
    return AdvancedSensorType2.safeValueOf(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdvancedSensorType2,
  ) {
    writer.value(value.value)
  }
}
