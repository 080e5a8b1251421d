/*
 * Turns the historic sensor payloads of a GraphQL query into display models. Each payload becomes
 * one model holding a name, unit, key and type, plus one item per reading. Each item holds
 * formatted text, a raw float, and a raw and a relative timestamp. Boolean readings become on/off
 * text and 1f/0f, while numeric readings become two-decimal text.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import com.calbenex.net.graphql.type.AssetInsightType
import com.calbenex.trackunitgo.R
import app.common.DateUtils
import app.common.StringResolver
import java.util.Date
import app.graphql.operations.GetHistoricInsightsSensorsQuery

class AssetInsightHistoricalDataViewModel(
    insSensors: List<GetHistoricInsightsSensorsQuery.Payload>,
) {
    private var insSensors: List<GetHistoricInsightsSensorsQuery.Payload>? = insSensors

    /**
     * Builds a new list of models on every call rather than caching one.
     */
    fun getHistoricInsightsDataList() = insSensors?.map { InsightHistoricDataModel(it) }

    class InsightHistoricDataModel(sensor: GetHistoricInsightsSensorsQuery.Payload?) {
        private val mSeparator = "-"
        var unit: String? = sensor?.unit?.unit
        var name: String
        /**
         * Falls back to 0 when the sensor or its identifier is missing.
         */
        var insightsKey = sensor?.identifier?.insightsKey ?: 0
        var insightsType: AssetInsightType? = sensor?.identifier?.insightsType
        var data: MutableList<InsightHistoricDataModelItem> = ArrayList()

        init {
            // Uses the type's raw value as the name, or "-" when no type is present.
            name = if (insightsType != null) insightsType!!.rawValue else mSeparator
            if (sensor != null) {
                val values = sensor.data
                if (values != null) {
                    for (item in values) {
                        // A reading that is neither boolean nor numeric keeps these defaults ("-",
                        // with null raw value and timestamps) and is still added.
                        var itemValue: String = mSeparator
                        var itemOriginalValue: Float? = null
                        var itemOriginalTimeStamp: Date? = null
                        var itemTimeStamp: String? = null
                        val valueBoolean = item.asSensorBooleanValue
                        val valueNumeric = item.asSensorFloatValue

                        if (valueBoolean != null) {
                            // A null boolean gives 0f here, even though its text below becomes
                            // "-".
                            itemOriginalValue = if (valueBoolean.booleanValue == true) 1f else 0f
                            itemOriginalTimeStamp = valueBoolean.timestamp
                            itemTimeStamp = DateUtils.formatRelativeDate(valueBoolean.timestamp)
                            // Boolean sensors show on/off instead of a unit
                            if (unit == "BOOLEAN") {
                                // This clears the model's own unit, so later readings and callers
                                // reading the unit field also see the empty string.
                                unit = ""
                            }
                            itemValue =
                                if (valueBoolean.booleanValue != null) StringResolver.getInstance().getStringOrEmpty(if (valueBoolean.booleanValue == true) R.string.general_on else R.string.general_off) else mSeparator
                        } else if (valueNumeric != null) {
                            itemOriginalValue = valueNumeric.floatValue?.toFloat()
                            itemOriginalTimeStamp = valueNumeric.timestamp
                            itemTimeStamp = DateUtils.formatRelativeDate(valueNumeric.timestamp)
                            // 12.3456 becomes "12.35"; String.format without a locale uses the
                            // default locale, so the decimal separator can be a comma.
                            itemValue =
                                if (valueNumeric.floatValue != null) String.format(
                                    "%.2f",
                                    valueNumeric.floatValue
                                ) else mSeparator
                        }
                        // Fills the resource template's %1$@ and %2$@ placeholders with the value
                        // text and the unit, using an empty string when the unit is null.
                        val itemValueComplete: String =
                            StringResolver.getInstance().getStringOrEmpty(R.string.machine_home_can_data_value)
                                .replace("%1\$@", itemValue, false)
                                .replace("%2\$@", if (unit != null) unit!! else "", false)
                        data.add(
                            InsightHistoricDataModelItem(
                                itemValueComplete,
                                itemOriginalValue,
                                itemOriginalTimeStamp,
                                itemTimeStamp
                            ),
                        )
                    }
                }
            }
        }
    }

    data class InsightHistoricDataModelItem constructor(
        val value: String? = null,
        val originalValue: Float? = null,
        val originalTimestamp: Date? = null,
        val timestamp: String? = null,
    )
}
