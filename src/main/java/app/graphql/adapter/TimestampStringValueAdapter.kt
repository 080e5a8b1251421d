/*
 * Converts the string-value variant of a sensor reading in GetLatestInsightSensorsQuery between
 * JSON and its model. It has a required timestamp handled by KotlinxInstantAdapter, an optional
 * stringValue and the required __typename. fromJson fills the three locals in whatever key order
 * the reader gives, then checks the required two.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter

internal object TimestampStringValueAdapter: Adapter<ixravel.query.GetLatestInsightSensorsQuery.OnSensorStringValue2> {
  private val RESPONSE_NAMES = listOf("timestamp",
      "stringValue",
      "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ixravel.query.GetLatestInsightSensorsQuery.OnSensorStringValue2 {
    var timestamp: kotlinx.datetime.Instant? = null
    var stringValue: String? = null
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> timestamp = KotlinxInstantAdapter.fromJson(reader, customScalarAdapters)
        // JSON null and a missing "stringValue" key both leave this local null, and the model
        // accepts that.
        1 -> stringValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // timestamp!! and typename!! throw NullPointerException when their key never appeared in the
    // object.
    return ixravel.query.GetLatestInsightSensorsQuery.OnSensorStringValue2(
        timestamp = timestamp!!,
        stringValue = stringValue,
        typename = typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetLatestInsightSensorsQuery.OnSensorStringValue2) {
    write(writer, customScalarAdapters, value)
  }

  /**
   * write always emits all three keys, writing stringValue as JSON null when the model holds null,
   * so the output object has the same keys whatever the value.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetLatestInsightSensorsQuery.OnSensorStringValue2) {
    writer.name("timestamp")
    KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    writer.name("stringValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.stringValue)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}
