/*
 * Derives battery display values from a BatteryInfoFragment's latest reading: care state, health
 * band, charge level and charging details. Each getter reports through a callback instead of
 * returning a value. Care and health always call back, falling back to an unknown text or a
 * question mark with black. The charge getters call back only when the data they need is present.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.asset.fragment.BatteryInfoFragment
import app.common.DateUtils
import app.common.StringResolver
import com.calbenex.net.graphql.type.BatteryCare
import com.calbenex.net.graphql.type.BatteryChargeStatus
import com.calbenex.trackunitgo.R
import kotlin.math.ceil

class AssetBatteryInfoViewModel(private val batteryInfo: BatteryInfoFragment) {

    /**
     * Both status and voltageStatus of the latest reading must be present, and the getters do not
     * check this themselves.
     */
    fun isValid(): Boolean {
        return batteryInfo.battery?.latest?.status != null && batteryInfo.battery?.latest?.voltageStatus != null
    }

    fun getBatteryCare(callback: (text: String?, color: Int?) -> Unit) {
        var careString = StringResolver.instance.getStringOrEmpty(R.string.battery_management_care_state_unknown)
        var careColor = android.R.color.black

        // Any other care value, including null, keeps the unknown text and black color.
        when (batteryInfo.battery?.latest?.status?.care) {
            BatteryCare.OK -> {
                careString = StringResolver.instance.getStringOrEmpty(R.string.battery_management_care_state_ok)
                careColor = R.color.battery_management_care_ok
            }

            BatteryCare.CHARGEIMMEDIATELY -> {
                careString =
                    StringResolver.instance.getStringOrEmpty(R.string.battery_management_care_state_charge_immediately)
                careColor = R.color.battery_management_care_charge_immediately
            }

            BatteryCare.INSUFFICIENTCARE -> {
                careString =
                    StringResolver.instance.getStringOrEmpty(R.string.battery_management_care_state_insufficient_care)
                careColor = R.color.battery_management_care_insufficient
            }
            else -> {
            }
        }

        callback.invoke(careString, careColor)
    }

    fun getCapacityThresholds(callback: (label: String, color: Int) -> Unit) {
        var label = "?"
        var color = android.R.color.black

        // Health is a band number from 1 to 5, mapped to a capacity range label. Values outside 1
        // to 5, or null, leave the question mark and black.
        when (batteryInfo.battery?.latest?.status?.health) {
            1 -> {
                label = "85 - 100%"
                color = R.color.battery_management_health_1
            }

            2 -> {
                label = "75 - 85%"
                color = R.color.battery_management_health_2
            }

            3 -> {
                label = "65 - 75%"
                color = R.color.battery_management_health_3
            }

            4 -> {
                label = "50 - 65%"
                color = R.color.battery_management_health_4
            }

            5 -> {
                label = "0 - 50%"
                color = R.color.battery_management_health_5
            }
        }

        callback.invoke(label, color)
    }

    fun getChargeThresholds(callback: (progress: Float, progressDrawable: Int, background: Int) -> Unit) {

        // Without a level the callback is not invoked.
        batteryInfo.battery?.latest?.status?.level?.let { dLevel ->
            val level = dLevel.toFloat()

            // Bands are 0 to below 50, 50 to below 85, and 85 upward, so level 50 picks the 50_85
            // drawables and level 85 the 85_100 ones. Background and fill always come from the
            // same band.
            val background = when {
                level < 50f -> R.drawable.battery_chargelevel_background_0_50
                level >= 50f && level < 85f -> R.drawable.battery_chargelevel_background_50_85
                else -> R.drawable.battery_chargelevel_background_85_100
            }

            val progress = when {
                level < 50f -> R.drawable.battery_chargelevel_fill_0_50
                level >= 50f && level < 85f -> R.drawable.battery_chargelevel_fill_50_85
                else -> R.drawable.battery_chargelevel_fill_85_100
            }

            callback.invoke(level, progress, background)
        }
    }

    fun getChargingStatus(callback: (chargeState: BatteryChargeStatus, lastCharge: String, voltage: String, duration: String) -> Unit) {
        // With no latest reading the callback is not invoked. Otherwise each missing part falls
        // back to UNKNOWN, a dash or a question mark.
        batteryInfo.battery?.latest?.let { latest ->
            val chargeState = latest.status?.status ?: BatteryChargeStatus.UNKNOWN
            val lastCharge =
                latest.cycle?.to?.let { DateUtils.formatDateAndTimeFromDate(it) } ?: "-"
            // Voltage 12 renders as 12.0 V, and a missing voltage shows a question mark.
            val voltage = latest.voltageStatus?.voltage?.let { "${it.toDouble()} V" } ?: "?"
            val duration = latest.cycle?.duration?.let {
                // Duration is read as milliseconds and rounded up to whole minutes. For example,
                // 5,430,000 ms is 90.5 minutes, rounded up to 91, which gives 1 hour and 31
                // minutes.
                val durationMin = ceil(it.toDouble() / 1000.0 / 60).toInt()
                val hours = durationMin / 60
                val minutes = durationMin % 60
                // Hours and minutes fill the %1$@ and %2$@ placeholders by literal replacement.
                StringResolver.instance.getStringOrEmpty(R.string.general_hours_and_minutes_formatted_label)
                    .replace("%1\$@", hours.toString())
                    .replace("%2\$@", minutes.toString())
            } ?: "-"

            callback.invoke(chargeState, lastCharge, voltage, duration)
        }
    }
}
