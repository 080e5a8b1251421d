/*
 * Reads and writes the SensorData2 union of GetLatestInsightSensorsQuery, whose concrete shape
 * depends on __typename. fromJson first scans the object for __typename alone. It then tests seven
 * type conditions; for each match it rewinds the reader and lets that fragment adapter read the
 * object, and fragments that do not match stay null. toJson writes __typename followed by the
 * fields of every non-null fragment into the same object. Because of the rewinds, the reader
 * passed in must support rewind, such as the buffered reader that obj(true) provides.
 */
package app.graphql.adapter

import ixravel.query.GetLatestInsightSensorsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object SensorValueAdapter : Adapter<GetLatestInsightSensorsQuery.SensorData2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestInsightSensorsQuery.SensorData2 {
        var __typename: String? = null
        var onSensorFloatValue: GetLatestInsightSensorsQuery.OnSensorFloatValue2? = null
        var onSensorBooleanValue: GetLatestInsightSensorsQuery.OnSensorBooleanValue2? = null
        var onSensorStringValue: GetLatestInsightSensorsQuery.OnSensorStringValue2? = null
        var onSensorBinaryValue: GetLatestInsightSensorsQuery.OnSensorBinaryValue2? = null
        var onSensorRangeValue: GetLatestInsightSensorsQuery.OnSensorRangeValue2? = null
        var onSensorEnumValue: GetLatestInsightSensorsQuery.OnSensorEnumValue2? = null
        var onSensorUnknownValue: GetLatestInsightSensorsQuery.OnSensorUnknownValue2? = null

        while (true) {
            // Only __typename is selected here; the fragment adapters read the other keys after a
            // rewind.
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response object without __typename throws IllegalStateException here, because no
        // fragment can be chosen without it.
        checkNotNull(__typename) { "__typename was not found" }

        // Each matching inline fragment re-reads the object from its start.
        if (possibleTypes("SensorFloatValue").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // After the scan loop the reader has consumed the object's keys, so skipping the
            // rewind would leave the fragment adapter with no fields to read.
            reader.rewind()
            onSensorFloatValue = FloatValueAdapter.fromJson(reader, customScalarAdapters)
        }
        // These checks are separate ifs, not else branches, so every condition is evaluated; for
        // __typename "SensorEnumValue" only the enum branch below runs.
        if (possibleTypes("SensorBooleanValue").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onSensorBooleanValue = BooleanValueAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("SensorStringValue").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onSensorStringValue = TimestampStringValueAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("SensorBinaryValue").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onSensorBinaryValue = TimestampedBinaryAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("SensorRangeValue").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onSensorRangeValue = RangeValueAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("SensorEnumValue").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onSensorEnumValue = EnumValueAdapter.fromJson(reader, customScalarAdapters)
        }
        // An unrecognized __typename such as "SensorNewValue" matches none of the seven
        // conditions, so all fragment fields stay null and only typename is kept.
        if (possibleTypes("SensorUnknownValue").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onSensorUnknownValue = TimestampAdapter.fromJson(reader, customScalarAdapters)
        }

        // typename can be passed as non-null because checkNotNull smart-casts __typename.
        return GetLatestInsightSensorsQuery.SensorData2(
            typename = __typename,
            onSensorFloatValue = onSensorFloatValue,
            onSensorBooleanValue = onSensorBooleanValue,
            onSensorStringValue = onSensorStringValue,
            onSensorBinaryValue = onSensorBinaryValue,
            onSensorRangeValue = onSensorRangeValue,
            onSensorEnumValue = onSensorEnumValue,
            onSensorUnknownValue = onSensorUnknownValue,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestInsightSensorsQuery.SensorData2) {
        // __typename is always written, even when every fragment is null.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Each fragment adapter writes its fields into the object already holding __typename, so
        // several non-null fragments merge their keys into one JSON object.
        value.onSensorFloatValue?.let { FloatValueAdapter.toJson(writer, customScalarAdapters, it) }
        value.onSensorBooleanValue?.let { BooleanValueAdapter.toJson(writer, customScalarAdapters, it) }
        value.onSensorStringValue?.let { TimestampStringValueAdapter.toJson(writer, customScalarAdapters, it) }
        value.onSensorBinaryValue?.let { TimestampedBinaryAdapter.toJson(writer, customScalarAdapters, it) }
        value.onSensorRangeValue?.let { RangeValueAdapter.toJson(writer, customScalarAdapters, it) }
        value.onSensorEnumValue?.let { EnumValueAdapter.toJson(writer, customScalarAdapters, it) }
        value.onSensorUnknownValue?.let { TimestampAdapter.toJson(writer, customScalarAdapters, it) }
    }

    /**
     * Only __typename is listed, so selectName returns 0 for that key alone.
     */
    private val fieldNames = listOf("__typename")
}
