/*
 * Converts a trips-query distance between JSON and Kotlin: DoubleAdapter reads the numeric value,
 * and UnitDataTypeV2Adapter, inside obj(), reads the unit object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ixravel.query.GetTripsQuery

object MeasurementAdapter2 : Adapter<GetTripsQuery.Distance> {
    private val responseNames = listOf("value", "unit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTripsQuery.Distance {
        var value: Double? = null
        var unit: GetTripsQuery.Unit2? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> unit = UnitDataTypeV2Adapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // value and unit are both required, so if either field is absent its !! throws
        // NullPointerException; for example, a response carrying only value fails at unit!!.
        return GetTripsQuery.Distance(
            value = value!!, unit = unit!!
        )
    }

    /**
     * Writes value and then unit, matching the order of responseNames; value.value is the number
     * held by the Distance passed in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTripsQuery.Distance) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("unit")
        UnitDataTypeV2Adapter.obj().toJson(writer, customScalarAdapters, value.unit)
    }
}
