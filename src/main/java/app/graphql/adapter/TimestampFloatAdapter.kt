/*
 * Reads and writes the float-valued sensor reading of GetLatestIxraVelQuery: a required timestamp
 * parsed into an Instant, an optional floatValue and the required __typename. Parsing collects the
 * fields in any order through their RESPONSE_NAMES indexes and builds the result after the loop.
 * toJson always writes all three keys, including floatValue when it is null.
 */
package app.graphql.adapter

import ixravel.query.GetLatestIxraVelQuery
import kotlinx.datetime.Instant
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TimestampFloatAdapter: Adapter<GetLatestIxraVelQuery.OnSensorFloatValue2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestIxraVelQuery.OnSensorFloatValue2 {
        var timestamp: Instant? = null
        var floatValue: Double? = null
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> timestamp = KotlinxInstantAdapter.fromJson(reader, customScalarAdapters)
                // NullableDoubleAdapter accepts a JSON null, so {"floatValue": null} and a missing
                // key both leave floatValue null.
                1 -> floatValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing timestamp or __typename throws NullPointerException, and floatValue is passed
        // through unchecked.
        return GetLatestIxraVelQuery.OnSensorFloatValue2(
            timestamp = timestamp!!,
            floatValue = floatValue,
            typename = typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestIxraVelQuery.OnSensorFloatValue2) {
        writer.name("timestamp")
        KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.timestamp)

        writer.name("floatValue")
        // A null floatValue is written as an explicit null, not skipped.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.floatValue)

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }

    private val RESPONSE_NAMES = listOf("timestamp", "floatValue", "__typename")
}
