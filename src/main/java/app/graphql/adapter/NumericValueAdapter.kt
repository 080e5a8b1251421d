/*
 * Converts between JSON and EnumValue2, a reading that pairs a numeric value with an enum string
 * and a type name. All three fields are required. fromJson collects them in whatever order they
 * arrive and fails on the !! checks if any one is missing. toJson writes them back as value,
 * enumValue, __typename.
 */
package app.graphql.adapter

import ixravel.query.GetLatestIxraVelQuery.EnumValue2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NumericValueAdapter : Adapter<EnumValue2> {
    private val RESPONSE_NAMES =
        listOf("value", "enumValue", "__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnumValue2 {
        var value: Double? = null
        var enumValue: String? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // DoubleAdapter has no null handling, so "value": null fails here rather than at
                // the !! check below; an integer such as 3 is read as 3.0.
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> enumValue =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EnumValue2(
            value = value!!,
            enumValue = enumValue!!,
            typename = typename!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnumValue2
    ) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("enumValue")
        StringAdapter.toJson(writer, customScalarAdapters, value.enumValue)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
