/*
 * Converts the boolean-value variant of a sensor reading in GetLatestIxraVelQuery between JSON and
 * its model. It has a required timestamp parsed by KotlinxInstantAdapter, an optional booleanValue
 * and the required __typename. Reading accepts the keys in any order, and writing always emits all
 * three in the RESPONSE_NAMES order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter

internal object TimestampBooleanValueAdapter: Adapter<ixravel.query.GetLatestIxraVelQuery.OnSensorBooleanValue2> {
  private val RESPONSE_NAMES = listOf("timestamp",
      "booleanValue",
      "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ixravel.query.GetLatestIxraVelQuery.OnSensorBooleanValue2 {
    var timestamp: kotlinx.datetime.Instant? = null
    var booleanValue: Boolean? = null
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> timestamp = KotlinxInstantAdapter.fromJson(reader, customScalarAdapters)
        // NullableBooleanAdapter yields null for JSON null, and the local stays null when the key
        // is absent. booleanValue can therefore end up true, false or null.
        1 -> booleanValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"timestamp": …, "__typename": …} without booleanValue builds the object with
    // booleanValue = null. Dropping __typename instead throws NullPointerException at typename!!.
    return ixravel.query.GetLatestIxraVelQuery.OnSensorBooleanValue2(
        timestamp = timestamp!!,
        booleanValue = booleanValue,
        typename = typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetLatestIxraVelQuery.OnSensorBooleanValue2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetLatestIxraVelQuery.OnSensorBooleanValue2) {
    writer.name("timestamp")
    KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    writer.name("booleanValue")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.booleanValue)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}
