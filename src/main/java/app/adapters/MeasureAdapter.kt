/*
 * Reads the service distance object into an EventFragment.ServiceDistance and writes it back.
 * FormatValueAdapter handles the unit and DoubleAdapter handles the number. Both fields are
 * required.
 */
package app.adapters

import adapter.FormatValueAdapter
import app.model.SiUnit
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The service distance of a KM service event: unit and value.
 */
object MeasureAdapter : Adapter<EventFragment.ServiceDistance> {
    private val RESPONSE_NAMES = listOf("unit", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventFragment.ServiceDistance {
        var unit: SiUnit? = null
        var value: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The unit string becomes a SiUnit through FormatValueAdapter.
                0 -> unit = FormatValueAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either key is missing, the !! throws. So {"unit":…} with no "value" fails, instead of
        // giving a partial distance.
        return EventFragment.ServiceDistance(unit = unit!!, value = value!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventFragment.ServiceDistance) {
        writer.name("unit")
        FormatValueAdapter.toJson(writer, customScalarAdapters, value.unit)
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
