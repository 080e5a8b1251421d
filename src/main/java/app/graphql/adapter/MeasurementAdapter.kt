/*
 * Converts GetLatestIxraVelQuery.Unit2 between JSON and the model. The object has a nullable unit
 * string, a nullable dataType decoded into SensorDataType2 by TokenValueAdapter, and a required
 * __typename. fromJson accepts the listed fields in any order and stops at the first selectName
 * result outside 0 to 2. toJson writes all three keys in a fixed order, with null for values that
 * are missing.
 */
package app.graphql.adapter

import adapter.TokenValueAdapter
import ixravel.query.GetLatestIxraVelQuery
import app.model.SensorDataType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object MeasurementAdapter : Adapter<GetLatestIxraVelQuery.Unit2> {
    private val RESPONSE_NAMES = listOf("unit", "dataType", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestIxraVelQuery.Unit2 {
        var unit: String? = null
        var dataType: SensorDataType2? = null
        var __typename: String? = null

        // Each selectName call returns the index of the matched name in RESPONSE_NAMES: 0 sets
        // unit, 1 sets dataType and 2 sets __typename, and any other result ends the loop.
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> dataType = TokenValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If unit or dataType never appeared, they stay null, but a missing __typename makes !!
        // throw here.
        return GetLatestIxraVelQuery.Unit2(
                unit = unit,
                dataType = dataType,
                `__typename` = __typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestIxraVelQuery.Unit2) {
        writer.name("unit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
        writer.name("dataType")
        TokenValueAdapter.nullable().toJson(writer, customScalarAdapters, value.dataType)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
    }
}
