/*
 * Converts pages of latest sensor readings into the shared sensor models. For insight sensors,
 * each edge is assembled from toInsightIdentifier, toUnit and toSensorData. For IxraVel sensors,
 * toSensors builds the same Unit and SensorData inline and adds a Classifier. A sensor value is a
 * set of optional variants, each filled only when the response includes it, with numeric readings
 * converted to Float. A null page or a null edge list yields null, not an empty list.
 */
package app.apollo.mapping

import ixravel.query.GetLatestInsightSensorsQuery
import ixravel.query.GetLatestIxraVelQuery
import com.calbenex.trackunitgoappshared.apollo.models.AdvancedSensor
import com.calbenex.trackunitgoappshared.apollo.models.AdvancedSensorCanIdentifier
import com.calbenex.trackunitgoappshared.apollo.models.AdvancedSensorReportIdentifier
import com.calbenex.trackunitgoappshared.apollo.models.AdvancedSensorType
import com.calbenex.trackunitgoappshared.apollo.models.Classifier
import com.calbenex.trackunitgoappshared.apollo.models.OnAdvancedSensorCanClassifier
import com.calbenex.trackunitgoappshared.apollo.models.OnAdvancedSensorReportMessageClassifier
import com.calbenex.trackunitgoappshared.apollo.models.ReportMessageSensorType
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
fun GetLatestInsightSensorsQuery.Latest2?.toInsightSensors(): List<InsightSensor>? = this?.edges?.map {
    // Unlike toSensors, the edges here are not filtered for null before node is read.
    InsightSensor(
        identifier = it.node.identifier.toInsightIdentifier(),
        unit = it.node.unit.toUnit(),
        sensorData = it.node.data.toSensorData()
    )
}

/**
 * A null receiver still returns a SensorData, just with every variant null. A float reading is
 * converted with toFloat, so it is held at Float precision.
 */
fun GetLatestInsightSensorsQuery.SensorData2?.toSensorData(): SensorData {
    return SensorData(
        onSensorFloatValue = this?.onSensorFloatValue?.let {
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
            OnSensorRangeValue(
                timestamp = it.timestamp,
                rangeValue = it.rangeValue?.let {
                    // min and max are read without safe calls, so the fragment must supply both. A
                    // null rangeValue stays null instead of being replaced by a default range.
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
                    // The numeric value becomes enumOrdinal as a Float, so for example 3 turns
                    // into 3.0f. The enum text is copied into enumValue.
                    EnumValue(enumOrdinal = it.value.toFloat(), enumValue = it.enumValue)
                },
            )
        },
        onSensorUnknownValue = this?.onSensorUnknownValue?.let {
            // The unknown variant records only when the reading was taken, with no value.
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
    InsightIdentifier(insightsKey, insightsType?.rawValue?.let { AssetInsightType.safeValueOf(it) })

/**
 * Extension function to map from the GetLatestInsightSensors.Unit model to Unit model.
 */
fun GetLatestInsightSensorsQuery.Unit2?.toUnit(): Unit = Unit(
    dataType = this?.dataType?.rawValue?.let { SensorDataType.safeValueOf(it) },
    unit = this?.unit
)

/**
 * Maps the advanced (IxraVel) sensors of one page; null edges are skipped.
 */
fun GetLatestIxraVelQuery.Latest2?.toSensors(): List<AdvancedSensor>? = this?.edges?.filterNotNull()?.map { edge ->
    val node = edge.node
    // The Unit here matches toUnit: a missing node.unit gives a Unit whose unit and dataType are
    // both null. A null node.data gives a SensorData with every variant null, the same result as
    // toSensorData on null. node.classifier is read without a safe call, so each node must have
    // one, but either of its variants may be absent.
    AdvancedSensor(
        unit = Unit(unit = node.unit?.unit, dataType = node.unit?.dataType?.rawValue?.let { SensorDataType.safeValueOf(it) }),
        sensorData = SensorData(
            onSensorFloatValue = node.data?.onSensorFloatValue?.let { OnSensorFloatValue(it.timestamp, it.floatValue?.toFloat()) },
            onSensorBooleanValue = node.data?.onSensorBooleanValue?.let { OnSensorBooleanValue(it.timestamp, it.booleanValue) },
            onSensorStringValue = node.data?.onSensorStringValue?.let { OnSensorStringValue(it.timestamp, it.stringValue) },
            onSensorBinaryValue = node.data?.onSensorBinaryValue?.let { OnSensorBinaryValue(it.timestamp, it.binaryValue) },
            onSensorRangeValue = node.data?.onSensorRangeValue?.let { value ->
                OnSensorRangeValue(value.timestamp, value.rangeValue?.let { RangeValue(min = it.min.toFloat(), max = it.max.toFloat()) })
            },
            onSensorEnumValue = node.data?.onSensorEnumValue?.let { value ->
                OnSensorEnumValue(value.timestamp, value.enumValue?.let { EnumValue(enumOrdinal = it.value.toFloat(), enumValue = it.enumValue) })
            },
            onSensorUnknownValue = node.data?.onSensorUnknownValue?.let { OnSensorUnknownValue(it.timestamp) },
        ),
        classifier = Classifier(
            onAdvancedSensorCanClassifier = node.classifier.onAdvancedSensorCanClassifier?.let {
                // type is converted from its value string. The CAN identifier keeps variableId and
                // sensorName unchanged.
                OnAdvancedSensorCanClassifier(
                    type = AdvancedSensorType.safeValueOf(it.type.value),
                    identifier = AdvancedSensorCanIdentifier(variableId = it.identifier.variableId, sensorName = it.identifier.sensorName),
                )
            },
            onAdvancedSensorReportMessageClassifier = node.classifier.onAdvancedSensorReportMessageClassifier?.let {
                // Both type and sensorType are converted from their value strings, the second
                // through ReportMessageSensorType. customSensorName is copied unchanged.
                OnAdvancedSensorReportMessageClassifier(
                    type = AdvancedSensorType.safeValueOf(it.type.value),
                    identifier = AdvancedSensorReportIdentifier(
                        sensorType = ReportMessageSensorType.safeValueOf(it.identifier.sensorType.value),
                        customSensorName = it.identifier.customSensorName,
                    ),
                )
            },
        ),
    )
}
