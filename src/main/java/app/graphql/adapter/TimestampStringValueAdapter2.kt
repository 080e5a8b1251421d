/*
 * Maps a sensor reading that carries a string value between JSON and its model: a required
 * timestamp instant, a nullable string value and a required __typename. It uses the same read loop
 * and write order as TimestampRangeValueAdapter; only the middle field differs, being a plain
 * nullable string.
 */
package app.graphql.adapter

import kotlinx.datetime.Instant
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetLatestIxraVelQuery.OnSensorStringValue2

object TimestampStringValueAdapter2 : Adapter<OnSensorStringValue2> {
  private val RESPONSE_NAMES = listOf(
    "timestamp",
    "stringValue",
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSensorStringValue2 {
    var _timestamp: Instant? = null
    var _stringValue: String? = null
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _timestamp = KotlinxInstantAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON null, so a null or absent stringValue leaves the
        // field null.
        1 -> _stringValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A reading without timestamp or __typename fails with NullPointerException from !!, not with
    // a partial object.
    return OnSensorStringValue2(
        timestamp = _timestamp!!,
        stringValue = _stringValue,
        __typename = _typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnSensorStringValue2
  ) {
    writer.name("timestamp")
    KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    writer.name("stringValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.stringValue)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
