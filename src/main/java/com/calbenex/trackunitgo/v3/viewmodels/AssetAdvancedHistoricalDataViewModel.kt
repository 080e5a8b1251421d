/*
 * Turns historic advanced-sensor payloads into display models, one AdvancedHistoricDataModel per
 * sensor, built by getHistoricCanDataList. Each model's init walks the payload's data points once.
 * It formats boolean and float readings into localized text plus a numeric value and a date, and
 * appends one AdvancedHistoricDataModelItem per point in payload order. The sensor's unit is state
 * shared across that loop, since a boolean reading can clear it for the item being built and for
 * every item after it.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.common.DateUtils
import app.common.StringResolver
import app.graphql.operations.GetHistoricIxraVelQuery
import com.calbenex.trackunitgo.R
import java.util.Date
import java.util.Locale

class AssetAdvancedHistoricalDataViewModel(
    private val advSensors: List<GetHistoricIxraVelQuery.Payload>,
) {

    class AdvancedHistoricDataModel(payload: GetHistoricIxraVelQuery.Payload?) {
        private val mSeparator = "-"

        var unit = payload?.unit?.unit
        /**
         * A missing classifier, or one that is not an advanced-sensor CAN classifier, leaves
         * variableId at 0 and name as the dash separator.
         */
        var variableId: Int = payload?.classifier?.asAdvancedSensorCanClassifier?.identifier?.variableId ?: 0
        var name: String = payload?.classifier?.asAdvancedSensorCanClassifier?.identifier?.sensorName ?: mSeparator

        var data: MutableList<AdvancedHistoricDataModelItem> = arrayListOf()

        init {
            payload?.data?.forEach { value ->

                var valueNumber: Float? = null
                var valueText: String = mSeparator
                var valueTimestamp: String? = null
                var valueDate: Date? = null

                // Boolean readings are checked before float ones. A point that is neither still
                // yields an item, with text built from the dash, a null number and null
                // timestamps.
                valueNumber = when {
                    value.asSensorBooleanValue != null -> {
                        valueTimestamp =
                            DateUtils.formatRelativeDate(value.asSensorBooleanValue?.timestamp)

                        // Clearing the shared unit here affects this item's text and all later
                        // items, while items formatted earlier keep the BOOLEAN unit in their
                        // text.
                        if (unit == "BOOLEAN") {
                            unit = ""
                        }

                        valueDate = value.asSensorBooleanValue?.timestamp

                        var booleanText = mSeparator
                        if (value.asSensorBooleanValue?.booleanValue != null) {
                            booleanText = when {
                                value.asSensorBooleanValue?.booleanValue == true -> {
                                    StringResolver.instance.getStringOrEmpty(R.string.general_on)
                                }
                                else -> {
                                    StringResolver.instance.getStringOrEmpty(R.string.general_off)
                                }
                            }
                        }

                        valueText = booleanText
                        // A null booleanValue gives dash text but still a numeric 0f, the same
                        // number as off.
                        if (value.asSensorBooleanValue?.booleanValue == true) 1f else 0f
                    }
                    value.asSensorFloatValue != null -> {
                        valueTimestamp =
                            DateUtils.formatRelativeDate(value.asSensorFloatValue?.timestamp)
                        valueDate = value.asSensorFloatValue?.timestamp

                        val _value = value.asSensorFloatValue?.floatValue
                        valueText = if (_value != null) {
                            // Two decimals in the device locale, so 3.14159 becomes 3.14, or 3,14
                            // where a comma is the decimal mark.
                            String.format(Locale.getDefault(), "%.2f", _value)
                        } else {
                            mSeparator
                        }

                        _value?.toFloat()
                    }
                    else -> {
                        null
                    }
                }

                // Placeholders are replaced literally rather than through String.format. With text
                // 3.14 and unit V, %1$@ becomes 3.14 and %2$@ becomes V, and a null unit becomes
                // empty.
                val originalText = StringResolver.instance.getStringOrEmpty(R.string.machine_home_can_data_value)
                    .replace("%1\$@", "${valueText}")
                    .replace("%2\$@", "${unit ?: ""}")

                data.add(
                    AdvancedHistoricDataModelItem(
                        value = originalText,
                        originalValue = valueNumber,
                        originalTimestamp = valueDate,
                        timestamp = valueTimestamp
                    )
                )
            }
        }
    }

    data class AdvancedHistoricDataModelItem(
        val value: String? = null,
        val originalValue: Float? = null,
        val originalTimestamp: Date? = null,
        val timestamp: String? = null,
    )

    fun getHistoricCanDataList(): List<AdvancedHistoricDataModel> {
        return advSensors.map {
            AdvancedHistoricDataModel(it)
        }
    }
}
