/*
 * Converts the binary-value variant of a sensor reading in GetLatestIxraVelQuery, with three keys:
 * a required timestamp, an optional binaryValue string and the required __typename. fromJson fills
 * each local as selectName reports its index, so keys may come in any order. write emits them in
 * the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter

internal object TimestampBinaryValueAdapter: Adapter<ixravel.query.GetLatestIxraVelQuery.OnSensorBinaryValue2> {
  private val RESPONSE_NAMES = listOf("timestamp",
      "binaryValue",
      "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ixravel.query.GetLatestIxraVelQuery.OnSensorBinaryValue2 {
    var timestamp: kotlinx.datetime.Instant? = null
    var binaryValue: String? = null
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> timestamp = KotlinxInstantAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts JSON null here. A missing key also leaves binaryValue
        // null, so the two cases can't be told apart after reading.
        1 -> binaryValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only timestamp and typename are checked with !!, and a missing one throws
    // NullPointerException. Example: a body with only "binaryValue" fails at timestamp!!.
    return ixravel.query.GetLatestIxraVelQuery.OnSensorBinaryValue2(
        timestamp = timestamp!!,
        binaryValue = binaryValue,
        typename = typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetLatestIxraVelQuery.OnSensorBinaryValue2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetLatestIxraVelQuery.OnSensorBinaryValue2) {
    writer.name("timestamp")
    KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    writer.name("binaryValue")
    // The key is always written; a null binaryValue comes out as JSON null rather than being
    // omitted.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.binaryValue)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}
