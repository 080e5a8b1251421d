/*
 * Reads and writes a measured distance as EventFragment.CurrentDistance. It has a required Double
 * value and a required SiUnit unit, which is decoded through adapter.FormatValueAdapter.
 */
package app.adapters

import adapter.FormatValueAdapter
import app.model.SiUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueUnitAdapter: Adapter<EventFragment.CurrentDistance> {
    private val RESPONSE_NAMES = listOf("value", "unit")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventFragment.CurrentDistance {
        var value: Double? = null
        var unit: SiUnit? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON number such as 1250.5 is stored as 1250.5. The cast only matches the
                // result to the nullable local.
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
                1 -> unit = FormatValueAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Both fields are required; a missing value or unit throws a NullPointerException here.
        return EventFragment.CurrentDistance(value = value!!, unit = unit!!)
    }

    /**
     * Writes value before unit, the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventFragment.CurrentDistance) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("unit")
        FormatValueAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
}
