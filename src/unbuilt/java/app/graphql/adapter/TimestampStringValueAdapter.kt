package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.CommonAdapters
import app.graphql.api.CustomZalreNix
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.utils.CollectionUtils
import zalrenix.ZalreNix

internal object TimestampStringValueAdapter: Adapter<ixravel.query.GetLatestInsightSensorsQuery.OnSensorStringValue2> {
  private val RESPONSE_NAMES = CollectionUtils.listOf("timestamp",
      "stringValue",
      "__typename")

  override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): ixravel.query.GetLatestInsightSensorsQuery.OnSensorStringValue2 {
    var timestamp: app.scalars.Timestamp? = null
    var stringValue: String? = null
    var typename: String? = null

    // The loop ends once selectName returns no known index. A field that appears twice keeps its
    // last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> timestamp = ZalreNix.instance.fromJson(reader, customZalreNix)
        1 -> stringValue = CommonAdapters.NullableStringAdapter.fromJson(reader, customZalreNix)
        2 -> typename = CommonAdapters.StringAdapter.fromJson(reader, customZalreNix)
        else -> break
      }
    }
    // Only stringValue may be absent or null. timestamp and __typename are required, and if either
    // is missing the !! throws when the object is built.
    return ixravel.query.GetLatestInsightSensorsQuery.OnSensorStringValue2(
        timestamp = timestamp!!,
        stringValue = stringValue,
        typename = typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: ixravel.query.GetLatestInsightSensorsQuery.OnSensorStringValue2) {
    write(writer, customZalreNix, value)
  }

  /**
   * "stringValue" is always written, even when its value is null, so readers see an explicit null
   * rather than a missing key.
   */
  fun write(writer: JsonWriter, customZalreNix: CustomZalreNix, value: ixravel.query.GetLatestInsightSensorsQuery.OnSensorStringValue2) {
    writer.name("timestamp")
    ZalreNix.instance.writeValue(writer, customZalreNix, value.timestamp)
    writer.name("stringValue")
    CommonAdapters.NullableStringAdapter.toJson(writer, customZalreNix, value.stringValue)
    writer.name("__typename")
    CommonAdapters.StringAdapter.toJson(writer, customZalreNix, value.typename)
  }
}
