/*
 * Turns event data into display text and colours, and fills the CAN fault panel of an inflated
 * layout. Each text is looked up through the shared StringResolver. A type without its own entry
 * falls back to a generic "unknown" string. The criticality text colour and the header background
 * share one colour mapping, so the two always match.
 */
package app.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setTextOrHide
import com.calbenex.trackunitgoappshared.apollo.models.AlertTypeDescription
import com.calbenex.trackunitgoappshared.apollo.models.AssetCriticalityState
import com.calbenex.trackunitgoappshared.apollo.models.AssetEventType
import com.calbenex.trackunitgoappshared.apollo.models.OnCanErrorEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnFluctuatingCanErrorEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnMachineFaultEvent

/**
 * Texts, colours and the CAN fault panel shared by the event detail screens and the alarms widget.
 */
object AlertEventDisplay {

    /**
     * This getter calls StringResolver.getInstance() on every access instead of storing a
     * reference.
     */
    private val strings: StringResolver get() = StringResolver.getInstance()

    /** The alarm type of an alert, from "event_type.alert.alarmtype.<type>", else "Unknown alarm (<type>)". */
    fun describeAlertType(type: AlertTypeDescription?): String = describeAlarmType(type?.rawValue)

    /** The alarm type of a classic alarm's trigger, named like an alert's type. */
    fun describeAlertEventType(type: TriggerType?): String = describeAlarmType(type?.name)

    /**
     * An empty lookup result is taken as "no string for this key". For example, key "FOO" with no
     * "event_type.alert.alarmtype.FOO" entry gives the unknown-alarm text followed by " (FOO)". A
     * null key is looked up and appended as "null".
     */
    private fun describeAlarmType(key: String?): String =
        strings.getStringByName("event_type.alert.alarmtype.$key").ifEmpty {
            strings.getStringOrEmpty(R.string.event_type_alert_alarmtype_UNKNOWN) + " ($key)"
        }

    /**
     * DAMAGE_REPORT and ISSUE share the issue text, and SERVICE and SERVICE_MANAGEMENT share the
     * service text. Any type not listed gets the unknown text.
     */
    fun describeAssetEventType(type: AssetEventType): String = strings.getStringOrEmpty(
        when (type) {
            AssetEventType.ALERT -> R.string.event_type_alert_text
            AssetEventType.CAN_ERROR -> R.string.event_type_can_error_text
            AssetEventType.FLUCTUATING_CAN_ERROR -> R.string.event_type_fluctuating_can_error_text
            AssetEventType.MACHINE_FAULT -> R.string.event_type_machine_fault_error_text
            // DAMAGE_REPORT and ISSUE share one label.
            AssetEventType.DAMAGE_REPORT, AssetEventType.ISSUE -> R.string.event_type_issue_text
            AssetEventType.PRE_CHECK -> R.string.event_type_failed_precheck_text
            AssetEventType.INSPECTION_RESPONSE -> R.string.event_type_failed_inspection_text
            AssetEventType.SERVICE_CALENDAR -> R.string.event_type_service_calendar_text
            AssetEventType.SERVICE_HOUR, AssetEventType.SERVICE_HOUR2 -> R.string.event_type_service_hour_text
            AssetEventType.SERVICE_KM -> R.string.event_type_service_km_text
            AssetEventType.SERVICE, AssetEventType.SERVICE_MANAGEMENT -> R.string.event_type_service_text
            else -> R.string.event_type_unknown_text
        }
    )

    /** The type of a notification or service event (as the toolbar subtitle), named like an asset event's type. */
    fun describeEventType(type: NotificationType): String = strings.getStringOrEmpty(
        when (type) {
            // Each branch uses the same string as the matching AssetEventType in
            // describeAssetEventType, so both kinds of event show the same label.
            NotificationType.ALERT -> R.string.event_type_alert_text
            NotificationType.CAN_ERROR -> R.string.event_type_can_error_text
            NotificationType.FLUCTUATING_CAN_ERROR -> R.string.event_type_fluctuating_can_error_text
            NotificationType.MACHINE_FAULT -> R.string.event_type_machine_fault_error_text
            // DAMAGEREPORT is shown with the issue text.
            NotificationType.DAMAGEREPORT -> R.string.event_type_issue_text
            NotificationType.PRECHECK -> R.string.event_type_failed_precheck_text
            NotificationType.SERVICE_CALENDER -> R.string.event_type_service_calendar_text
            NotificationType.SERVICE_HOUR, NotificationType.SERVICE_HOUR2 -> R.string.event_type_service_hour_text
            NotificationType.SERVICE_KM -> R.string.event_type_service_km_text
            NotificationType.SERVICE_MANAGEMENT -> R.string.event_type_service_text
            else -> R.string.event_type_unknown_text
        }
    )

    /** Writes the criticality into [view] in its colour. */
    fun showCriticality(context: Context, view: TextView?, criticality: AssetCriticalityState) {
        // Any criticality other than Critical or Low shows the unknown text. With a null view,
        // both the text and colour steps are skipped.
        view?.text = strings.getStringOrEmpty(
            when (criticality) {
                AssetCriticalityState.Critical -> R.string.asset_status_criticality_critical
                AssetCriticalityState.Low -> R.string.asset_status_criticality_low
                else -> R.string.asset_status_criticality_unknown
            }
        )
        // Uses the same colour choice as getCriticalityDrawable, through criticalityColor.
        view?.setTextColor(ContextCompat.getColor(context, criticalityColor(criticality)))
    }

    /** The background of an event's header, in the colour of its criticality. */
    fun getCriticalityDrawable(context: Context, criticality: AssetCriticalityState): Drawable =
        ColorDrawable(ContextCompat.getColor(context, criticalityColor(criticality)))

    /**
     * Returns a colour resource id, not a colour. Callers resolve it with ContextCompat.getColor.
     */
    private fun criticalityColor(criticality: AssetCriticalityState): Int = when (criticality) {
        AssetCriticalityState.Critical -> R.color.event_criticality_critical
        AssetCriticalityState.Low -> R.color.event_criticality_low
        else -> R.color.event_criticality_none
    }

    /**
     * CAN and fluctuating CAN errors fill all four rows from fields with the same names.
     */
    fun showCanError(root: View, details: OnCanErrorEvent) =
        showFault(root, details.faultCode, details.sourceAddress, details.suspectParameterNumber, details.failureModeIdentifier)

    fun showFluctuatingCanError(root: View, details: OnFluctuatingCanErrorEvent) =
        showFault(root, details.faultCode, details.sourceAddress, details.suspectParameterNumber, details.failureModeIdentifier)

    /**
     * A machine fault has only a fault code, so the source address, SPN and FMI rows receive null.
     */
    fun showMachineFault(root: View, details: OnMachineFaultEvent) = showFault(root, details.faultCode, null, null, null)

    /** Fills the fault code panel; each value hides its row when it is missing. */
    private fun showFault(root: View, faultCode: String?, sourceAddress: Int?, suspectParameterNumber: Int?, failureModeIdentifier: Int?) {
        // Each row pairs a value view with the container that setTextOrHide receives alongside it.
        root.findViewById<TextView>(R.id.errorFaultCode).setTextOrHide(faultCode, root.findViewById(R.id.faultCodeContainer))
        root.findViewById<TextView>(R.id.errorSAType).setTextOrHide(sourceAddress, root.findViewById(R.id.errorTypeSA))
        root.findViewById<TextView>(R.id.errorSPNType).setTextOrHide(suspectParameterNumber, root.findViewById(R.id.errorTypeSPN))
        root.findViewById<TextView>(R.id.errorFMIType).setTextOrHide(failureModeIdentifier, root.findViewById(R.id.errorTypeFMI))
        // Shows the fault panel even when every row inside it was given no value. The ?. skips
        // this step when the layout has no canDetails view.
        root.findViewById<View>(R.id.canDetails)?.visibility = View.VISIBLE
    }
}
