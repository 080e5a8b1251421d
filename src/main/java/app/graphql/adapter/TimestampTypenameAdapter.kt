/*
 * Maps a sensor reading that has only a timestamp and a __typename between JSON and its model, and
 * both are required. The timestamp goes through KotlinxInstantAdapter to become a
 * kotlinx.datetime.Instant.
 */
package app.graphql.adapter

import kotlinx.datetime.Instant
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetLatestIxraVelQuery.OnSensorUnknownValue2

object TimestampTypenameAdapter : Adapter<OnSensorUnknownValue2> {
  private val RESPONSE_NAMES = listOf(
    "timestamp",
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSensorUnknownValue2 {
    var _timestamp: Instant? = null
    var _typename: String? = null
    while (true) {
      // Only the two listed names fill a field; any other result of selectName ends the loop, so
      // the object is built from whatever was read up to then.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _timestamp = KotlinxInstantAdapter.fromJson(reader, customScalarAdapters)
        1 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either key is missing, !! throws NullPointerException, so a reading is never built
    // without a timestamp or a type name.
    return OnSensorUnknownValue2(
        timestamp = _timestamp!!,
        __typename = _typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnSensorUnknownValue2
  ) {
    writer.name("timestamp")
    KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
