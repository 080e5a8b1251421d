/*
 * Reads and writes the unit/dataType pair of GetTripsQuery.Unit2, where both fields are nullable
 * and neither is required. Keys are matched by their index in RESPONSE_NAMES, and the token is
 * read into tokenValue and stored as dataType in the result. toJson always writes both keys,
 * including null values.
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

object UnitDataTypeV2Adapter : Adapter<GetTripsQuery.Unit2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTripsQuery.Unit2 {
        var unit: String? = null
        var tokenValue: SensorDataType2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null dataType come back as null rather than reaching
                // TokenValueAdapter.
                1 -> tokenValue = TokenValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither field is forced, so missing keys give nulls instead of an exception.
        return GetTripsQuery.Unit2(unit = unit ,dataType = tokenValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTripsQuery.Unit2) {
        writer.name("unit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
        writer.name("dataType")
        TokenValueAdapter.nullable().toJson(writer, customScalarAdapters, value.dataType)
    }

    private val RESPONSE_NAMES = listOf(
        "unit",
        "dataType"
    )

}
