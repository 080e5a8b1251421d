/*
 * Maps the enum variant of an insight sensor value between JSON and
 * GetLatestInsightSensorsQuery.OnSensorEnumValue2. This variant holds a timestamp, an optional
 * enum value object and __typename. FloatValueAdapter and RangeValueAdapter use the same
 * three-field layout and differ only in the adapter for the middle value, which here is
 * ValueEnumAdapter.
 */
package app.graphql.adapter

import kotlinx.datetime.Instant
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetLatestInsightSensorsQuery

object EnumValueAdapter : Adapter<GetLatestInsightSensorsQuery.OnSensorEnumValue2> {
    /**
     * The __typename field is read like any other field; this adapter stores it and writes it back
     * but does not use it to choose a branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("timestamp", "enumValue", "__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestInsightSensorsQuery.OnSensorEnumValue2 {
        var timestamp: Instant? = null
        var enumValue: GetLatestInsightSensorsQuery.EnumValue2? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // KotlinxInstantAdapter is called without nullable(), so the timestamp must be
                // present as a real value; if the key never arrives, the !! at construction
                // throws.
                0 -> timestamp = KotlinxInstantAdapter.fromJson(reader, customScalarAdapters)
                1 -> enumValue = ValueEnumAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The timestamp and typename fields are required and are checked in argument
                    // order, so the timestamp is checked first. A null enumValue, from a JSON null
                    // or a missing key, is accepted.
                    return GetLatestInsightSensorsQuery.OnSensorEnumValue2(
                        timestamp = timestamp!!,
                        enumValue = enumValue,
                        typename = typename!!
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestInsightSensorsQuery.OnSensorEnumValue2) {
        writer.name("timestamp")
        KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.timestamp)
        writer.name("enumValue")
        ValueEnumAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.enumValue)
        // The __typename key is written last, matching the order of RESPONSE_NAMES, though
        // fromJson accepts the keys in any order.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
