/*
 * Maps OnSensorBinaryValue2, a timestamped binary sensor reading whose value is kept as a string.
 * fromJson reads timestamp, binaryValue and __typename in any order, skips other keys and builds
 * the value once the object ends. toJson writes the same three keys in list order. The timestamp
 * goes through KotlinxInstantAdapter in both directions.
 */
package app.graphql.adapter

import ixravel.query.GetLatestInsightSensorsQuery.OnSensorBinaryValue2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import kotlinx.datetime.Instant as Timestamp

object TimestampedBinaryAdapter : Adapter<OnSensorBinaryValue2> {
    private val RESPONSE_NAMES =
        listOf("timestamp", "binaryValue", "__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnSensorBinaryValue2 {
        var timestamp: Timestamp? = null
        var binaryValue: String? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // timestamp is parsed by the shared KotlinxInstantAdapter instance into Timestamp, with
                // no null handling, so a JSON null here fails.
                0 -> timestamp = KotlinxInstantAdapter
                    .fromJson(reader, customScalarAdapters)
                // binaryValue is optional: a JSON null or a missing key leaves it null, and a
                // present value is kept as the raw string with no decoding.
                1 -> binaryValue =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // timestamp and typename must both be set by this point, or !! throws a
        // NullPointerException.
        return OnSensorBinaryValue2(
            timestamp = timestamp!!,
            binaryValue = binaryValue,
            typename = typename!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnSensorBinaryValue2
    ) {
        writer.name("timestamp")
        KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.timestamp)
        writer.name("binaryValue")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.binaryValue
        )
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
