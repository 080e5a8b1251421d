package app.graphql.adapter

import adapter.TokenValueAdapter
import app.graphql.api.Adapter
import app.graphql.api.CommonAdapters
import app.graphql.api.CustomZalreNix
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.utils.CollectionUtils

internal object UnitDataTypeAdapter: Adapter<ixravel.query.GetTripsQuery.UnitVariantA> {
  private val RESPONSE_NAMES = CollectionUtils.listOf("unit",
      "dataType")

  /**
   * Both fields are optional. An object with neither key gives a value with unit and dataType
   * null, and no exception.
   */
  override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): ixravel.query.GetTripsQuery.UnitVariantA {
    var unit: String? = null
    var dataType: app.model.SensorDataType2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> unit = CommonAdapters.NullableStringAdapter.fromJson(reader, customZalreNix)
        // dataType is read through TokenValueAdapter wrapped in nullable, so a JSON null stays
        // null instead of reaching TokenValueAdapter.
        1 -> dataType = CommonAdapters.nullable(TokenValueAdapter).fromJson(reader, customZalreNix)
        else -> break
      }
    }
    return ixravel.query.GetTripsQuery.UnitVariantA(
        unit = unit,
        dataType = dataType
    )
  }

  override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: ixravel.query.GetTripsQuery.UnitVariantA) {
    write(writer, customZalreNix, value)
  }

  /**
   * Both names are always written, with null when a field is unset.
   */
  fun write(writer: JsonWriter, customZalreNix: CustomZalreNix, value: ixravel.query.GetTripsQuery.UnitVariantA) {
    writer.name("unit")
    CommonAdapters.NullableStringAdapter.toJson(writer, customZalreNix, value.unit)
    writer.name("dataType")
    CommonAdapters.nullable(TokenValueAdapter).toJson(writer, customZalreNix, value.dataType)
  }
}
