/*
 * Reads and writes the unit description of GetLatestInsightSensorsQuery: an optional unit string,
 * an optional dataType token and a required __typename. dataType goes through TokenValueAdapter
 * wrapped by nullable(), so a JSON null is handled there. Keys are matched by their index in
 * RESPONSE_NAMES, so their order is free.
 */
package app.graphql.adapter

import adapter.TokenValueAdapter
import ixravel.query.GetLatestInsightSensorsQuery
import app.model.SensorDataType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnitDataTypeTypenameAdapter : Adapter<GetLatestInsightSensorsQuery.Unit2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestInsightSensorsQuery.Unit2 {
        var unit: String? = null
        var dataType: SensorDataType2? = null
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // No obj() wrapper is applied, so no nested object is opened for dataType here.
                1 -> dataType = TokenValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename is forced. An object holding only __typename yields Unit2 with a null
        // unit and dataType, while one lacking __typename throws NullPointerException.
        return GetLatestInsightSensorsQuery.Unit2(
            unit = unit,
            dataType = dataType,
            typename = typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestInsightSensorsQuery.Unit2) {
        writer.name("unit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)

        writer.name("dataType")
        TokenValueAdapter.nullable().toJson(writer, customScalarAdapters, value.dataType)

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }

    private val RESPONSE_NAMES = listOf("unit", "dataType", "__typename")
}
