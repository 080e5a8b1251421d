/*
 * Converts a max-speed quantity, a numeric value and its unit, between JSON and MaxSpeed. The unit
 * object is read and written by UnitDataTypeAdapter under the SpeedUnit alias.
 */
package app.graphql.adapter

import ixravel.query.GetTripsQuery.MaxSpeed
import ixravel.query.GetTripsQuery.UnitVariantA as SpeedUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object QuantityAdapter : Adapter<MaxSpeed> {
  private val RESPONSE_NAMES: List<String> = listOf("value", "unit")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MaxSpeed {
    var value: Double? = null
    var unit: SpeedUnit? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // DoubleAdapter reads the number as a Double, so an integer such as 120 becomes 120.0.
        0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> unit = UnitDataTypeAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Value and unit are both required. If either key is absent, its variable stays null and !!
    // throws.
    return MaxSpeed(
      value = value!!,
      unit = unit!!)

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MaxSpeed
  ) {
    writer.name("value")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("unit")
    UnitDataTypeAdapter.obj().toJson(writer, customScalarAdapters, value.unit)
  }
}
