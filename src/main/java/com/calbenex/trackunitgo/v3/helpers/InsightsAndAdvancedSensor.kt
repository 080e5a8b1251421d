/*
 * Turns typed sensor readings into display strings and records when each reading was taken. Each
 * protected get*Value method first stores the reading's time as a Date and refreshes the public
 * relative-time text, then returns the formatted value, or SEPARATOR when the value is null. Every
 * getter overwrites the time left by the previous call, so timestamp always describes the last
 * reading formatted. Subclasses call these getters.
 */
package com.calbenex.trackunitgo.v3.helpers

import app.common.DateUtils
import app.common.StringResolver
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgoappshared.apollo.models.OnSensorBinaryValue
import com.calbenex.trackunitgoappshared.apollo.models.OnSensorBooleanValue
import com.calbenex.trackunitgoappshared.apollo.models.OnSensorEnumValue
import com.calbenex.trackunitgoappshared.apollo.models.OnSensorFloatValue
import com.calbenex.trackunitgoappshared.apollo.models.OnSensorRangeValue
import com.calbenex.trackunitgoappshared.apollo.models.OnSensorStringValue
import java.util.Date
import java.util.Locale

abstract class InsightsAndAdvancedSensor(
    private var originalTimeStamp: Date? = null,
    var timestamp: String? = null
) {
    companion object {
        const val UNKNOWN = "UNKNOWN"
        const val SEPARATOR = "-"
    }

    /**
     * Uses the device locale, so the decimal mark varies: 3.14159 gives "3.14" or "3,14".
     */
    private fun formatDigits(digits: Float): String {
        return String.format(Locale.getDefault(), "%.2f", digits)
    }
    /**
     * A null time gives an empty string rather than a placeholder.
     */
    private fun getTime(timestamp: Date?): String {
        return timestamp?.let { DateUtils.formatRelativeDate(it) } ?: ""
    }
    /**
     * Splits fractional hours: 2.75 gives whole hours 2 and minutes (0.75 * 60) = 45, which
     * replace the "%1$@" and "%2$@" markers in the resource text.
     */
    protected fun formatHoursAndMinutes(value: Float): String {
        return CalbenexGoApplication.getContext().getString(R.string.general_hours_and_minutes_formatted_label)
            .replace("%1$@", value.toInt().toString())
            .replace("%2$@", (value % 1 * 60).toInt().toString())
    }

    protected fun getBinaryValue(data: OnSensorBinaryValue): String {
        originalTimeStamp = Date(data.timestamp.toEpochMilliseconds())
        timestamp = getTime(originalTimeStamp)
        return data.binaryValue ?: SEPARATOR
    }

    protected fun getBooleanValue(data: OnSensorBooleanValue): String {
        originalTimeStamp = Date(data.timestamp.toEpochMilliseconds())
        timestamp = getTime(originalTimeStamp)
        // True maps to the "on" string resource and false to the "off" one. Only a null value
        // falls back to SEPARATOR.
        return data.booleanValue?.let { StringResolver.getInstance().getStringOrEmpty(if (it) R.string.general_on else R.string.general_off) }
            ?: SEPARATOR
    }

    protected fun getEnumValue(data: OnSensorEnumValue): String {
        originalTimeStamp = Date(data.timestamp.toEpochMilliseconds())
        timestamp = getTime(originalTimeStamp)
        return data.enumValue?.enumValue ?: SEPARATOR
    }

    protected fun getFloatValue(data: OnSensorFloatValue): String {
        originalTimeStamp = Date(data.timestamp.toEpochMilliseconds())
        timestamp = getTime(originalTimeStamp)
        return data.floatValue?.let { formatDigits(it.toFloat()) } ?: SEPARATOR
    }

    protected fun getRangeValue(data: OnSensorRangeValue): String {
        originalTimeStamp = Date(data.timestamp.toEpochMilliseconds())
        timestamp = getTime(originalTimeStamp)
        // Both ends use two decimals, so a range of 1 to 5 shows as "1.00 ... 5.00".
        return  data.rangeValue?.let { (formatDigits(it.min) + " ... " + formatDigits(it.max)) } ?: SEPARATOR
    }

    protected fun getStringValue(data: OnSensorStringValue): String {
        originalTimeStamp = Date(data.timestamp.toEpochMilliseconds())
        timestamp = getTime(originalTimeStamp)
        return data.stringValue ?: SEPARATOR
    }
}
