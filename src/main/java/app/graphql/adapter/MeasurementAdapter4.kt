/*
 * Converts a trip's TimeDriven measurement, a numeric value with a nested unit object, between
 * JSON and its model. fromJson reads both keys in any order, and toJson writes value then unit
 * through writeMeasurement. Unlike nullable adapters, both fields are required.
 */
package app.graphql.adapter

import ixravel.query.GetTripsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MeasurementAdapter4 : Adapter<GetTripsQuery.TimeDriven> {
  /**
   * The list index of each name must match the when branches below.
   */
  private val FIELD_NAMES: List<String> = listOf("value", "unit")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetTripsQuery.TimeDriven {
    var value: Double? = null
    var unit: GetTripsQuery.UnitVariantB? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
        // The unit is a nested JSON object, so it is read through the obj() wrapper around
        // UnitDataTypeAdapter2.
        1 -> unit = UnitDataTypeAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! checks make a response missing either key fail with NullPointerException. {"value":
    // 3.5} alone throws, while adding a unit object yields TimeDriven(3.5, unit).
    return GetTripsQuery.TimeDriven(
      value = value!!,
      unit = unit!!
    )
  }

  /**
   * Emits no beginObject or endObject, so the caller must enclose these two entries in an object.
   */
  fun writeMeasurement(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTripsQuery.TimeDriven
  ) {
    writer.name("value")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("unit")
    UnitDataTypeAdapter2.obj().toJson(writer, customScalarAdapters, value.unit)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTripsQuery.TimeDriven
  ) {
    writeMeasurement(writer, customScalarAdapters, value)
  }
}
