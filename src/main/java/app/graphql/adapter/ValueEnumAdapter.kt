/*
 * Converts an enum-valued reading of the latest insight sensors query, made of a numeric value,
 * the enum value as a string and the __typename, all three required. Reading collects them in any
 * order, and writing emits them in the order of responseNames.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetLatestInsightSensorsQuery

object ValueEnumAdapter : Adapter<GetLatestInsightSensorsQuery.EnumValue2> {
    private val responseNames = listOf("value", "enumValue", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestInsightSensorsQuery.EnumValue2 {
        var value: Double? = null
        var enumValue: String? = null
        var __typename: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> enumValue = StringAdapter.fromJson(reader, customScalarAdapters)
                // __typename is read here as a plain string field, and nothing in this adapter
                // branches on it.
                2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing field throws NullPointerException at its !!, and the fields are checked left
        // to right, so a response missing both enumValue and __typename fails on enumValue.
        return GetLatestInsightSensorsQuery.EnumValue2(
            value = value!!, enumValue = enumValue!!,
            __typename = __typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestInsightSensorsQuery.EnumValue2) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("enumValue")
        StringAdapter.toJson(writer, customScalarAdapters, value.enumValue)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
