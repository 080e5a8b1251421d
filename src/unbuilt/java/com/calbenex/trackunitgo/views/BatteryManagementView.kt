/*
 * Shows a machine's battery status in an inflated layout. loadMachineBattery hides the view and,
 * for a positive machine id, asks GraphQlClient for battery data; on success setData fills the
 * care, charge, health, charging, last-charge, voltage and duration fields. Two helpers turn raw
 * numbers into display text, colour and drawable resources and return them through callbacks. The
 * view becomes visible again only when the response carries a battery status, and a failed request
 * leaves it hidden.
 */
package com.calbenex.trackunitgo.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.apollo.type.BatteryCare
import com.calbenex.trackunitgo.helpers.DateFormatter
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitlib.widgets.CalbenexTextView
import generated.app.core.ViewIds
import generated.app.core.queries.BatteryQuery
import java.util.Locale

class BatteryManagementView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        inflateLayout(context, attrs)
    }

    /**
     * Maps a health grade from 1 to 5 to a percentage band and a colour resource. Any other value,
     * null included, gives "?" in black; for example, 3 yields "65 - 75%".
     */
    private fun withHealthLevel(health: Int?, update: (String, Int)->Unit) {
        val result = when (health) {
            1 -> Pair<String, Int>("85 - 100%", R.color.battery_management_health_1)
            2 -> Pair<String, Int>("75 - 85%", R.color.battery_management_health_2)
            3 -> Pair<String, Int>("65 - 75%", R.color.battery_management_health_3)
            4 -> Pair<String, Int>("50 - 65%", R.color.battery_management_health_4)
            5 -> Pair<String, Int>("0 - 50%", R.color.battery_management_health_5)
            else -> Pair<String, Int>("?", android.R.color.black)
        }

        update(result.first, result.second)
    }

    /**
     * Both drawables use the same bands: below 50, 50 up to but not including 85, and 85 or more.
     * For example, 72.0 picks the 50_85 pair. The callback receives the fill drawable first and
     * the background second.
     */
    private fun withChargeLevel(level: Float, update: (Int, Int)->Unit) {
        val bgresource: Int = when {
            level < 50 -> R.drawable.battery_chargelevel_background_0_50
            level >= 50 && level < 85 -> R.drawable.battery_chargelevel_background_50_85
            else -> R.drawable.battery_chargelevel_background_85_100
        }

        val fillresource: Int = when {
            level < 50 -> R.drawable.battery_chargelevel_fill_0_50
            level >= 50 && level < 85 -> R.drawable.battery_chargelevel_fill_50_85
            else -> R.drawable.battery_chargelevel_fill_85_100
        }

        update(fillresource, bgresource)
    }

    private fun inflateLayout(context: Context?, attrs: AttributeSet?) {
        val inflateService = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as root attaches the layout's views as children, so the later
        // findViewById calls find them.
        inflateService.inflate(R.layout.battery_level_container, this)
    }

    private fun setData(data: BatteryQuery.Data?) {
        // If the response has no machine or battery, nothing is changed and the view keeps the
        // visibility loadMachineBattery set.
        val battery = data?.machine?.battery ?: return

        battery.status?.let { status ->
            findViewById<CalbenexTextView>(ViewIds.batteryCareValue)?.let { animView ->
                animView.text = when (status.care) {
                    BatteryCare.CHARGEIMMEDIATELY -> context.getString(R.string.battery_management_care_state_charge_immediately)
                    BatteryCare.INSUFFICIENTCARE -> context.getString(R.string.battery_management_care_state_insufficient_care)
                    BatteryCare.OK -> context.getString(R.string.battery_management_care_state_ok)
                    else -> context.getString(R.string.battery_management_care_state_unknown)
                }

                // Uses the same care states as the text mapping above, so each label keeps its
                // matching colour; any other state falls back to black.
                val textColorId = when (status.care) {
                    BatteryCare.CHARGEIMMEDIATELY -> R.color.battery_management_care_charge_immediately
                    BatteryCare.INSUFFICIENTCARE -> R.color.battery_management_care_insufficient
                    BatteryCare.OK -> R.color.battery_management_care_ok
                    else -> android.R.color.black
                }

                animView.setTextColor(ContextCompat.getColor(context, textColorId))
            }

            withChargeLevel(status.level.toFloat()) { fillDrawable: Int, bgDrawable: Int ->
                findViewById<LinearLayout>(ViewIds.batteryChargeLevelContainer)?.background =
                    ContextCompat.getDrawable(context, bgDrawable)
                findViewById<LinearLayout>(ViewIds.batteryChargeLevelFill)?.background =
                    ContextCompat.getDrawable(context, fillDrawable)
                // The charge level becomes the layout weight of the fill view, which has
                // WRAP_CONTENT width, so its share of the container grows with the charge; for
                // example, level 40 gives weight 40.
                findViewById<LinearLayout>(ViewIds.batteryChargeLevelFill)?.layoutParams =
                    LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        status.level.toFloat()
                    )
            }

            // Locale.ENGLISH fixes the digit style. The level is truncated, so 72.9 shows as
            // "72%".
            findViewById<CalbenexTextView>(ViewIds.batteryChargeValue)?.text =
                "%d%%".format(Locale.ENGLISH, status.level.toFloat().toInt())

            withHealthLevel(status.health) { text: String, healthTextColorResource: Int ->
                findViewById<CalbenexTextView>(ViewIds.batteryHealthValue)?.text = text
                findViewById<CalbenexTextView>(ViewIds.batteryHealthValue)?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        healthTextColorResource
                    )
                )
            }

            findViewById<CalbenexTextView>(ViewIds.batteryChargingValue)?.text =
                status.charging.toString()
            findViewById<CalbenexTextView>(ViewIds.batteryLastChargeValue)?.text =
                battery.lastCharge?.date?.let { DateFormatter.format(it) } ?: "-"

            // Only reached when a status exists, which makes status the condition for showing the
            // view.
            visibility = View.VISIBLE
        }

        findViewById<CalbenexTextView>(ViewIds.batteryVoltageValue)?.text =
            battery.voltage?.let { "${it.value} V" } ?: "?"

        // The duration is treated as milliseconds and rounded up to whole minutes before it is
        // split. Example: 5,430,000 gives 5430 s, then 90.5 min, rounded up to 91, which fills
        // %1$@ with "1" and %2$@ with "31".
        battery.lastCharge?.let { lastCharge ->
            val seconds = lastCharge.duration / 1000.0
            val minutes = Math.ceil(seconds / 60.0).toInt()

            val durationLabel = context
                .getString(R.string.general_hours_and_minutes_formatted_label)
                .replace("%1\$@", (minutes / 60).toString())
                .replace("%2\$@", "${minutes % 60}")
            findViewById<CalbenexTextView>(ViewIds.batteryDurationValue)?.text = durationLabel
        } ?: run {
            findViewById<CalbenexTextView>(ViewIds.batteryDurationValue)?.text = "-"
        }
    }

    fun loadMachineBattery(machineId: Int) {
        // Hidden first; only setData with a status shows it again, so a non-positive id or an
        // error leaves it hidden.
        visibility = View.GONE

        if (machineId > 0) {
            GraphQlClient.instance.getMachineBatteryInfo(machineId, object: GraphQlClient.OnDataFetchedCallback<BatteryQuery.Data> {
                override fun onSuccess(result: BatteryQuery.Data) {
                    setData(result)
                }

                override fun onError(t: Throwable) {
                    // Failures are ignored
                }
            })
        }
    }
}
