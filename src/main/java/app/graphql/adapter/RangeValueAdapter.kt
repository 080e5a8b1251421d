/*
 * Maps the range variant of an insight sensor value, which holds a timestamp, an optional range
 * object and __typename, between JSON and OnSensorRangeValue2. It follows the same read loop as
 * EnumValueAdapter and FloatValueAdapter. The range object itself is parsed by RangeAdapter, and
 * this adapter only decides where it sits and whether it is null.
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

object RangeValueAdapter : Adapter<GetLatestInsightSensorsQuery.OnSensorRangeValue2> {
    private val RESPONSE_NAMES: List<String> = listOf("timestamp", "rangeValue", "__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestInsightSensorsQuery.OnSensorRangeValue2 {
        var timestamp: Instant? = null
        var rangeValue: GetLatestInsightSensorsQuery.RangeValue2? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the trip adapters, the timestamp here is read without nullable(), so this
                // variant expects a real time value.
                0 -> timestamp = KotlinxInstantAdapter.fromJson(reader, customScalarAdapters)
                // The RangeAdapter is wrapped in obj().nullable(): a JSON null gives a null
                // rangeValue, and an object is read between braces that obj() opens and closes.
                1 -> rangeValue = RangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The timestamp and typename fields must have arrived, or their !! throws
                    // NullPointerException. A rangeValue that is missing or null is accepted.
                    return GetLatestInsightSensorsQuery.OnSensorRangeValue2(
                        timestamp = timestamp!!,
                        rangeValue = rangeValue,
                        typename = typename!!
                    )
                }
            }
        }
    }

    /**
     * The keys are written in the same order as RESPONSE_NAMES, with a null rangeValue written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestInsightSensorsQuery.OnSensorRangeValue2) {
        writer.name("timestamp")
        KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.timestamp)
        writer.name("rangeValue")
        RangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rangeValue)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
