/*
 * Converts between JSON and OnSensorBooleanValue2, a sensor reading with a timestamp, an optional
 * boolean and a type name. fromJson walks the object's fields by name into local variables and
 * builds the value once no known fields remain. toJson writes the three fields back in the fixed
 * order timestamp, booleanValue, __typename. The field adapters are shared stateless objects, so
 * one adapter instance serves every call.
 */
package app.graphql.adapter

import ixravel.query.GetLatestInsightSensorsQuery.OnSensorBooleanValue2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import kotlinx.datetime.Instant as Timestamp

object BooleanValueAdapter : Adapter<OnSensorBooleanValue2> {
    private val RESPONSE_NAMES =
        listOf("timestamp", "booleanValue", "__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnSensorBooleanValue2 {
        var timestamp: Timestamp? = null
        var booleanValue: Boolean? = null
        var typename: String? = null
        while (true) {
            // selectName returns the index in RESPONSE_NAMES of the next field whose name it
            // knows, skipping the values of any other fields, and returns -1 at the end of the
            // object, which falls to the else branch and ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // timestamp uses the shared KotlinxInstantAdapter instance with no nullable wrapper, so a
                // JSON null here fails.
                0 -> timestamp = KotlinxInstantAdapter
                    .fromJson(reader, customScalarAdapters)
                1 -> booleanValue =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // timestamp and typename are required, so if either key never appeared, !! throws a
        // NullPointerException; a missing booleanValue simply stays null.
        return OnSensorBooleanValue2(
            timestamp = timestamp!!,
            booleanValue = booleanValue,
            typename = typename!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnSensorBooleanValue2
    ) {
        writer.name("timestamp")
        KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.timestamp)
        writer.name("booleanValue")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.booleanValue
        )
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
