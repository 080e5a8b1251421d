/*
 * Converts the unit and data type pair of GetTripsQuery.UnitVariantA, where both fields are
 * optional. unit is a nullable string, and dataType goes through TokenValueAdapter. That adapter
 * is wrapped with nullable(), so a JSON null reaches the model as null instead of being passed to
 * TokenValueAdapter.
 */
package app.graphql.adapter

import adapter.TokenValueAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UnitDataTypeAdapter: Adapter<ixravel.query.GetTripsQuery.UnitVariantA> {
  private val RESPONSE_NAMES = listOf("unit",
      "dataType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ixravel.query.GetTripsQuery.UnitVariantA {
    var unit: String? = null
    var dataType: app.model.SensorDataType2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> dataType = TokenValueAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No !! is used here, so an empty object {} reads as UnitVariantA(unit = null, dataType =
    // null) instead of failing. write then emits both keys with null values.
    return ixravel.query.GetTripsQuery.UnitVariantA(
        unit = unit,
        dataType = dataType
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetTripsQuery.UnitVariantA) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetTripsQuery.UnitVariantA) {
    writer.name("unit")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
    writer.name("dataType")
    TokenValueAdapter.nullable().toJson(writer, customScalarAdapters, value.dataType)
  }
}
