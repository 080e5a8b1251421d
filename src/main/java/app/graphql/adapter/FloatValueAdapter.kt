/*
 * Maps the float variant of an insight sensor value, which holds a timestamp, an optional number
 * and __typename, between JSON and OnSensorFloatValue2. The number is a plain scalar read by
 * NullableDoubleAdapter, so no obj() wrapper is involved, unlike the enum and range variants.
 */
package app.graphql.adapter

import kotlinx.datetime.Instant
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetLatestInsightSensorsQuery

object FloatValueAdapter : Adapter<GetLatestInsightSensorsQuery.OnSensorFloatValue2> {
    private val RESPONSE_NAMES: List<String> = listOf("timestamp", "floatValue", "__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestInsightSensorsQuery.OnSensorFloatValue2 {
        var timestamp: Instant? = null
        var floatValue: Double? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> timestamp = KotlinxInstantAdapter.fromJson(reader, customScalarAdapters)
                // NullableDoubleAdapter handles JSON null itself. As a result, floatValue ends up
                // null both when the key holds null and when it is missing.
                1 -> floatValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // A missing timestamp or __typename makes the matching !! throw
                    // NullPointerException, and the timestamp is checked first. An object holding
                    // only those two keys still builds, with floatValue = null.
                    return GetLatestInsightSensorsQuery.OnSensorFloatValue2(
                        timestamp = timestamp!!,
                        floatValue = floatValue,
                        typename = typename!!
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestInsightSensorsQuery.OnSensorFloatValue2) {
        writer.name("timestamp")
        KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.timestamp)
        writer.name("floatValue")
        // A null floatValue is written as an explicit JSON null rather than left out.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.floatValue)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
