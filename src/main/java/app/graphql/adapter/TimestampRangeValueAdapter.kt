/*
 * Maps a sensor reading that carries a range value between JSON and its model. The reading has a
 * required timestamp instant, an optional nested range object handled by RangeAdapter2, and a
 * required __typename. KotlinxInstantAdapter converts the timestamp to and from
 * kotlinx.datetime.Instant.
 */
package app.graphql.adapter

import kotlinx.datetime.Instant
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetLatestIxraVelQuery.OnSensorRangeValue2
import ixravel.query.GetLatestIxraVelQuery.RangeValue2

object TimestampRangeValueAdapter : Adapter<OnSensorRangeValue2> {
  private val RESPONSE_NAMES = listOf(
    "timestamp",
    "rangeValue",
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSensorRangeValue2 {
    var _timestamp: Instant? = null
    var _rangeValue: RangeValue2? = null
    var _typename: String? = null
    while (true) {
      // Indices follow the RESPONSE_NAMES order: 0 is timestamp, 1 is rangeValue and 2 is
      // __typename. A key repeated in the input overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _timestamp = KotlinxInstantAdapter.fromJson(reader, customScalarAdapters)
        1 -> _rangeValue = RangeAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // timestamp and __typename must both have appeared, or !! throws NullPointerException; a
    // missing or null rangeValue is allowed and stays null.
    return OnSensorRangeValue2(
        timestamp = _timestamp!!,
        rangeValue = _rangeValue,
        __typename = _typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnSensorRangeValue2
  ) {
    writer.name("timestamp")
    KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    writer.name("rangeValue")
    // A null rangeValue is still written, as an explicit JSON null through nullable().
    RangeAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.rangeValue)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
