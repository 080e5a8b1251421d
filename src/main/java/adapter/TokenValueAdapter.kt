/*
 * Maps SensorDataType2 to and from a JSON string. Reading passes the next string to safeValueOf,
 * and writing emits rawValue.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.SensorDataType2

public object TokenValueAdapter : Adapter<SensorDataType2> {
  /**
   * The !! on nextString() makes a JSON null throw here instead of being handed to safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SensorDataType2 = SensorDataType2.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SensorDataType2,
  ) {
    writer.value(value.rawValue)
  }
}
