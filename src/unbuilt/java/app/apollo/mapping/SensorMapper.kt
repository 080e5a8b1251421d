package app.apollo.mapping

import ixravel.query.GetLatestInsightSensorsQuery
import com.calbenex.trackunitgoappshared.apollo.models.AssetInsightType
import com.calbenex.trackunitgoappshared.apollo.models.EnumValue
import com.calbenex.trackunitgoappshared.apollo.models.InsightIdentifier
import com.calbenex.trackunitgoappshared.apollo.models.InsightSensor
import com.calbenex.trackunitgoappshared.apollo.models.OnSensorBinaryValue
import com.calbenex.trackunitgoappshared.apollo.models.OnSensorBooleanValue
import com.calbenex.trackunitgoappshared.apollo.models.OnSensorEnumValue
import com.calbenex.trackunitgoappshared.apollo.models.OnSensorFloatValue
import com.calbenex.trackunitgoappshared.apollo.models.OnSensorRangeValue
import com.calbenex.trackunitgoappshared.apollo.models.OnSensorStringValue
import com.calbenex.trackunitgoappshared.apollo.models.OnSensorUnknownValue
import com.calbenex.trackunitgoappshared.apollo.models.RangeValue
import com.calbenex.trackunitgoappshared.apollo.models.SensorData
import com.calbenex.trackunitgoappshared.apollo.models.SensorDataType
import com.calbenex.trackunitgoappshared.apollo.models.Unit

/**
 * Extension function to map from the LatestInsightSensors response model to a list of InsightSensor models.
 */
fun GetLatestInsightSensorsQuery.Latest?.toInsightSensors(): List<InsightSensor>? = this?.edges?.map {
    // Each edge becomes one sensor, and the output list keeps the order of the edges. If the
    // response or its edges are null, the whole result is null instead of an empty list.
    InsightSensor(
        identifier = it.node.identifier.toInsightIdentifier(),
        unit = it.node.unit.toUnit(),
        sensorData = it.node.sensorData.toSensorData()
    )
}

/**
 * Always returns SensorData, even for a null receiver. Each value slot is filled only if that
 * variant is present, so usually a single slot is non-null.
 */
fun GetLatestInsightSensorsQuery.SensorData?.toSensorData(): SensorData {
    return SensorData(
        onSensorFloatValue = this?.onSensorFloatValue?.let {
            // The float value is narrowed to Float, which can lose precision on large or very
            // precise numbers.
            OnSensorFloatValue(
                timestamp = it.timestamp,
                floatValue = it.floatValue?.toFloat()
            )
        },
        onSensorBooleanValue = this?.onSensorBooleanValue?.let {
            OnSensorBooleanValue(
                timestamp = it.timestamp,
                booleanValue = it.booleanValue
            )
        },
        onSensorStringValue = this?.onSensorStringValue?.let {
            OnSensorStringValue(
                timestamp = it.timestamp,
                stringValue = it.stringValue
            )
        },
        onSensorBinaryValue = this?.onSensorBinaryValue?.let {
            OnSensorBinaryValue(
                timestamp = it.timestamp,
                binaryValue = it.binaryValue
            )
        },
        onSensorRangeValue = this?.onSensorRangeValue?.let {
            // Min and max are narrowed to Float. The range object stays null when the server sends
            // none.
            OnSensorRangeValue(
                timestamp = it.timestamp,
                rangeValue = it.rangeValue?.let {
                    RangeValue(
                        min = it.min.toFloat(),
                        max = it.max.toFloat()
                    )
                },
            )
        },
        onSensorEnumValue = this?.onSensorEnumValue?.let {
            OnSensorEnumValue(
                timestamp = it.timestamp,
                enumValue = it.enumValue?.let {
                    // The numeric enum value is narrowed to Float and kept next to its label.
                    EnumValue(value = it.value.toFloat(), enumValue = it.enumValue)
                },
            )
        },
        onSensorUnknownValue = this?.onSensorUnknownValue?.let {
            // Only the timestamp exists for an unknown sensor value.
            OnSensorUnknownValue(
                timestamp = it.timestamp,
            )
        },
    )
}

/**
 * Extension function to map from the GetLatestInsightSensors.Identifier model to InsightIdentifier model.
 */
fun GetLatestInsightSensorsQuery.Identifier.toInsightIdentifier(): InsightIdentifier =
    InsightIdentifier(insightKey, insightsType?.rawValue?.let { AssetInsightType.safeValueOf<AssetInsightType>(it) })

/**
 * Extension function to map from the GetLatestInsightSensors.Unit model to Unit model.
 */
fun GetLatestInsightSensorsQuery.Unit?.toUnit(): Unit = Unit(
    dataType = this?.dataType,
    unit = this?.unit?.value?.let { SensorDataType.safeValueOf<SensorDataType>(it) }
)
