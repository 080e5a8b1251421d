/*
 * Converts the unknown-value variant of a sensor reading in GetLatestInsightSensorsQuery, which
 * holds a "timestamp" and the "__typename". KotlinxInstantAdapter turns the timestamp scalar into
 * a kotlinx.datetime.Instant and back, and StringAdapter handles the type name. fromJson takes the
 * keys in any order, while write always emits timestamp first.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter

internal object TimestampAdapter: Adapter<ixravel.query.GetLatestInsightSensorsQuery.OnSensorUnknownValue2> {
  private val RESPONSE_NAMES = listOf("timestamp", "__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ixravel.query.GetLatestInsightSensorsQuery.OnSensorUnknownValue2 {

    var timeStamp: kotlinx.datetime.Instant? = null
    var typeName: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> timeStamp = KotlinxInstantAdapter.fromJson(reader, customScalarAdapters)
        1 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required: if either key is missing, its !! throws NullPointerException.
    // Example: a body that lists "__typename" before "timestamp" makes selectName return 1 and
    // then 0, and it fills the same two locals.
    return ixravel.query.GetLatestInsightSensorsQuery.OnSensorUnknownValue2(
      timestamp = timeStamp!!,
      typename = typeName!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ixravel.query.GetLatestInsightSensorsQuery.OnSensorUnknownValue2
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ixravel.query.GetLatestInsightSensorsQuery.OnSensorUnknownValue2
  ) {
    // Each writer.name call must come right before its value, because the adapter writes the value
    // for the most recently named key.
    writer.name("timestamp")
    KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.timestamp)

    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}
