/*
 * Maps ReportMessageSensorType2 to and from a JSON string. Reading passes the next string to
 * safeValueOf, and writing emits the enum's value property.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.ReportMessageSensorType2

public object CodeValueAdapter : Adapter<ReportMessageSensorType2> {
  /**
   * nextString() is non-null-asserted, so a JSON null here throws before safeValueOf is reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportMessageSensorType2 = ReportMessageSensorType2.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportMessageSensorType2,
  ) {
    writer.value(value.value)
  }
}
