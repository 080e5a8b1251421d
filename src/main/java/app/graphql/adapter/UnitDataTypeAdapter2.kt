/*
 * Reads and writes the unit/dataType pair of GetTripsQuery's UnitVariantB, where both fields are
 * nullable. Parsing matches keys against RESPONSE_NAMES in any order and builds the result after
 * the loop. toJson writes both keys every time, as null when the value is null.
 */
package app.graphql.adapter

import adapter.TokenValueAdapter
import ixravel.query.GetTripsQuery
import app.model.SensorDataType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnitDataTypeAdapter2 : Adapter<GetTripsQuery.UnitVariantB> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTripsQuery.UnitVariantB {
        var unit: String? = null
        var dataType: SensorDataType2? = null
        // The loop label makes break@loop explicitly leave the while loop; the plain break used in
        // the other adapters here does the same thing.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> dataType = TokenValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No !! is used, so an empty object parses to UnitVariantB(null, null) instead of failing,
        // with arguments taken by position as unit then dataType.
        return GetTripsQuery.UnitVariantB(unit, dataType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTripsQuery.UnitVariantB) {
        writer.name("unit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
        writer.name("dataType")
        TokenValueAdapter.nullable().toJson(writer, customScalarAdapters, value.dataType)
    }

    private val RESPONSE_NAMES: List<String> = listOf("unit", "dataType")
}
