package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as CustomZalreNix
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import zalrenix.ZalreNix

internal object TimestampBooleanValueAdapter: Adapter<ixravel.query.GetLatestIxraVelQuery.OnSensorBooleanValue2> {
  private val RESPONSE_NAMES = listOf("timestamp",
      "booleanValue",
      "__typename")

  override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): ixravel.query.GetLatestIxraVelQuery.OnSensorBooleanValue2 {
    var timestamp: kotlinx.datetime.Instant? = null
    var booleanValue: Boolean? = null
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // timestamp goes through the shared scalar adapter. booleanValue may be null, so the three
        // possible states are true, false and null.
        0 -> timestamp = ZalreNix.fromJson(reader, customZalreNix)
        1 -> booleanValue = NullableBooleanAdapter.fromJson(reader, customZalreNix)
        2 -> typename = StringAdapter.fromJson(reader, customZalreNix)
        else -> break
      }
    }
    // A null booleanValue is kept and not treated as false. timestamp and __typename are required
    // and throw at !! when absent.
    return ixravel.query.GetLatestIxraVelQuery.OnSensorBooleanValue2(
        timestamp = timestamp!!,
        booleanValue = booleanValue,
        typename = typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: ixravel.query.GetLatestIxraVelQuery.OnSensorBooleanValue2) {
    write(writer, customZalreNix, value)
  }

  /**
   * The three names are written in the same order as RESPONSE_NAMES.
   */
  fun write(writer: JsonWriter, customZalreNix: CustomZalreNix, value: ixravel.query.GetLatestIxraVelQuery.OnSensorBooleanValue2) {
    writer.name("timestamp")
    ZalreNix.toJson(writer, customZalreNix, value.timestamp)
    writer.name("booleanValue")
    NullableBooleanAdapter.toJson(writer, customZalreNix, value.booleanValue)
    writer.name("__typename")
    StringAdapter.toJson(writer, customZalreNix, value.typename)
  }
}
