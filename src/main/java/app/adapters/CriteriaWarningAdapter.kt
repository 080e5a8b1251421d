/*
 * Converts one criterion object of an event between JSON and EventFragment.Criterium. fromJson
 * collects the four fields by name, in whatever order they arrive, and toJson writes them back in
 * a fixed order.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object CriteriaWarningAdapter: Adapter<EventFragment.Criterium> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * in fromJson must follow the same order.
     */
    private val RESPONSE_NAMES = listOf("criteriaType", "warning", "numberValue", "__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventFragment.Criterium {
        var criteriaType: app.model.CriteriaType2? = null
        var warning: Int? = null
        var numberValue: Int? = null
        var typename: String? = null

        // selectName skips names that are not in RESPONSE_NAMES. The loop ends when it reports no
        // further listed name, which happens at the end of the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> criteriaType = adapter.LevelValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> warning = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> numberValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Only __typename is required: if it is missing, the !! throws a NullPointerException. The
        // other three fields stay null when they are absent.
        return EventFragment.Criterium(criteriaType = criteriaType, warning = warning, numberValue = numberValue, __typename = typename!!)
    }

    /**
     * Writes every name, null values included, so the output always holds all four fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventFragment.Criterium) {
        writer.name("criteriaType")
        adapter.LevelValueAdapter.nullable().toJson(writer, customScalarAdapters, value.criteriaType)
        writer.name("warning")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.warning)
        writer.name("numberValue")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberValue)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
