package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.CommonAdapters
import app.graphql.api.CustomZalreNix
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.utils.CollectionUtils
import zalrenix.ZalreNix

internal object TimestampAdapter: Adapter<ixravel.query.GetLatestInsightSensorsQuery.OnSensorUnknownValue2> {
  private val RESPONSE_NAMES = CollectionUtils.listOf("timestamp", "__typename")

  override fun fromJson(
    reader: JsonReader,
    customZalreNix: CustomZalreNix
  ): ixravel.query.GetLatestInsightSensorsQuery.OnSensorUnknownValue2 {

    // This variant has no value field, only a time and a type name, so just two keys are read.
    var timeStamp: app.scalars.Timestamp? = null
    var typeName: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> timeStamp = ZalreNix.instance.fromJson(reader, customZalreNix)
        1 -> typeName = CommonAdapters.StringAdapter.fromJson(reader, customZalreNix)
        else -> break
      }
    }

    // Both fields are required. A missing timestamp or __typename throws here.
    return ixravel.query.GetLatestInsightSensorsQuery.OnSensorUnknownValue2(
      timestamp = timeStamp!!,
      typename = typeName!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    value: ixravel.query.GetLatestInsightSensorsQuery.OnSensorUnknownValue2
  ) {
    write(writer, customZalreNix, value)
  }

  /**
   * Writes exactly the two fields read by fromJson.
   */
  fun write(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    value: ixravel.query.GetLatestInsightSensorsQuery.OnSensorUnknownValue2
  ) {
    writer.name("timestamp")
    ZalreNix.instance.writeValue(writer, customZalreNix, value.timestamp)

    writer.name("__typename")
    CommonAdapters.StringAdapter.toJson(writer, customZalreNix, value.typename)
  }
}
