/*
 * Turns one asset event, taken either from a GraphQL fragment or from a shared Event model, into
 * ready-to-display values: a title, a description, CAN fault codes, colour and image resource ids,
 * and localized status texts. Each constructor copies the raw fields, then calls getEventDetails,
 * getCriticality and getEventStateColor in turn. Each helper hands its results back through a
 * callback that writes them into this object's fields. The object is only read after construction,
 * apart from the dismiss and undismiss actions, which confirm with the user in a dialog and then
 * call the GraphQL client.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import android.content.Context
import app.common.DateUtils
import app.common.DialogHelper
import app.common.DistanceUnit
import app.common.ServiceScheduleCalculator
import app.common.SingletonHolder
import app.common.StringResolver
import com.calbenex.net.graphql.type.AlertTypeDescription
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.dismissEvent
import com.calbenex.trackunitgo.services.GraphQlClientV2.undismissEvent
import com.calbenex.trackunitgoappshared.apollo.models.AssetCriticalityState
import com.calbenex.trackunitgoappshared.apollo.models.AssetEventState
import com.calbenex.trackunitgoappshared.apollo.models.AssetEventType
import com.calbenex.trackunitgoappshared.apollo.models.Event
import com.calbenex.trackunitgoappshared.apollo.models.OnCanErrorEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnFluctuatingCanErrorEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnMachineFaultEvent
import app.asset.fragment.AssetEventFragment
import org.joda.time.DateTime
import java.util.Date

/**
 * Display model for one event; every field is filled once by a constructor and stays at its
 * default when the constructor receives null.
 */
class AssetEventViewModel {

    /**
     * Set only for CAN_ERROR, FLUCTUATING_CAN_ERROR and MACHINE_FAULT events; null for every other
     * type.
     */
    var canDetails: CanEventDetails? = null
    var id: String? = null
    /**
     * Stays UNKNOWN when the constructor argument is null.
     */
    var type: AssetEventType = AssetEventType.UNKNOWN
    /**
     * Null both when no source was given and when the fragment's state does not parse to a known
     * value.
     */
    var eventState: AssetEventState? = null
    /**
     * Only the Event constructor assigns this; the fragment constructor leaves it at None.
     */
    var criticality: AssetCriticalityState = AssetCriticalityState.None
    /**
     * Read by getCriticality and getEventStateColor, so both constructors must assign it before
     * calling them.
     */
    var dismissed: Boolean = false
    /**
     * Resource ids stay null until a constructor runs its helpers on a non-null source; isValid
     * relies on the two criticality ids for this.
     */
    var eventStateColorResourceId: Int? = null
    var criticalityColorResourceId: Int? = null
    var criticalityImageResourceId: Int? = null

    /**
     * Localized title produced by getEventDetails; may stay null, for example for DISMISS events.
     */
    var name: String? = null
    /**
     * Never null after construction from a non-null source, because the constructors replace a
     * null description with "-".
     */
    var description: String? = null
    var timeOn: Date? = null
    var criticalityText: String? = null
    var eventStateText: String? = null

    /**
     * Keeps the source model, but only when built from an Event; the fragment constructor leaves
     * it null.
     */
    var event: Event? = null

    /**
     * Builds the view model from a GraphQL fragment; with a null fragment every field keeps its
     * default and isValid is false.
     */
    constructor(m: AssetEventFragment?) {
        m?.let {
            id = it.id
            // The fragment's enum is converted to the shared AssetEventType through its raw string
            // value.
            type = AssetEventType.safeValueOf(it.type.rawValue)
            dismissed = it.dismiss.dismissed

            // The cast cannot fail, because getEventDetails only passes a CanEventDetails or null
            // as details; a null description becomes "-".
            getEventDetails(it) { name: String?, description: String?, details: Any? ->
                this.name = name
                this.description = description ?: "-"
                this.canDetails = details as CanEventDetails?
            }

            timeOn = it.timeOn

            // Criticality is also parsed from the raw string; the dismissed flag set above can
            // override it.
            getCriticality(AssetCriticalityState.safeValueOf(it.criticality.rawValue), dismissed) { criticalityColorRes, criticalityImageRes, text ->
                this.criticalityColorResourceId = criticalityColorRes
                this.criticalityImageResourceId = criticalityImageRes
                this.criticalityText = text
            }

            // The string template turns a missing state into the text "null" before it is parsed;
            // a result of UNKNOWN__ is stored as null.
            val state = AssetEventState.safeValueOf("${it.state?.rawValue}")
            eventState = if (state == AssetEventState.UNKNOWN__) null else state

            // Parses the same raw value again, so the colour and text follow the parsed state even
            // when eventState was set to null.
            getEventStateColor(AssetEventState.safeValueOf("${it.state?.rawValue}"), dismissed) { stateColorRes, text ->
                eventStateColorResourceId = stateColorRes
                eventStateText = text
            }
        }
    }

    /**
     * Works out the title, description and CAN details for a fragment event by type. It keeps them
     * in local variables that the branches, and the calculator callbacks inside them, overwrite,
     * then reports them once through callback. With a null fragment it reports null, null, null.
     */
    private fun getEventDetails(m: AssetEventFragment?, callback: (name: String?, description: String?, details: Any?) -> Unit) {
        var title: String? = null
        var description: String? = null
        var canDetails: Any? = null

        m?.let {
            // Default description used by the branches that do not replace it, and read back as
            // the suffix by PRE_CHECK and INSPECTION_RESPONSE.
            description = it.description ?: ""

            // DAMAGE_REPORT has no branch here and falls to the unknown-type texts, unlike the
            // Event version below.
            when (AssetEventType.safeValueOf(it.type.rawValue)) {
                AssetEventType.ISSUE -> {
                    title = lokalise().getStringOrEmpty(R.string.event_type_issue_text)
                    // If the issue details are missing, the description becomes null and the
                    // constructor shows "-"; an empty issue title leaves only the plain
                    // description.
                    description = m.details?.asIssueEvent?.let { issueEvent ->
                        if (issueEvent.title.isNullOrEmpty()) { m.description } else { issueEvent.title + " - " + m.description }
                    }
                }
                AssetEventType.PRE_CHECK -> {
                    title = lokalise().getStringOrEmpty(R.string.event_type_failed_precheck_text)
                    // The right-hand side is evaluated before the assignment, so description still
                    // holds the raw text; for example, failedCount 2.0, count 5.0 and "Brakes"
                    // give "2/5 : Brakes". If either count is null, the raw description is kept.
                    description = m.details?.asPrecheckEvent?.let { precheckEvent ->
                        SingletonHolder.instance.let { stringResolver ->
                            precheckEvent.failedCount?.let { failedCount ->
                                precheckEvent.count?.let { count ->

                                    failedCount.toInt().toString() + "/" + count.toInt().toString() + " : " + description
                                }
                            }
                        } ?: description
                    }
                }
                AssetEventType.SERVICE_KM -> {
                    val stringResolver = SingletonHolder.instance
                    title = lokalise().getStringOrEmpty(R.string.event_type_service_km_text)

                    // Both distances must be present; otherwise the generic kilometre service
                    // title stays and the description keeps the raw text.
                    val currentDistance = m.details?.asServiceKMEvent?.currentDistance
                    val serviceDistance = m.details?.asServiceKMEvent?.serviceDistance

                    if (currentDistance != null && serviceDistance != null) {
                        // The title and description set in this callback reach the result only if
                        // the calculator calls it before getEventDetails returns, because callback
                        // reads the locals once at the end. The remaining distance is truncated by
                        // toInt, so 1234.7 with symbol km gives "1234km".
                        ServiceScheduleCalculator.reportMileageCallback(currentDistance.value, serviceDistance.value, true) { _: Double, remainingValue: Double, _: Double, unitOfMeasurement: DistanceUnit ->
                            title = StringResolver.getInstance().getStringOrEmpty(R.string.event_type_service_text) + " - " + unitOfMeasurement.symbol
                            description = remainingValue.toInt().toString() + unitOfMeasurement.symbol
                        }
                    }
                }
                AssetEventType.SERVICE_HOUR, AssetEventType.SERVICE_HOUR2 -> {
                    val stringResolver = SingletonHolder.instance
                    title = lokalise().getStringOrEmpty(R.string.event_type_service_hour_text)

                    val serviceHour = m.details?.asServiceHourEvent?.serviceRun
                    val currentHour = m.details?.asServiceHourEvent?.currentRun

                    if (serviceHour != null && currentHour != null) {
                        // The service-hour branch needs both run values. The remaining Int is
                        // joined with the hour unit text, for example 25 and "h" give "25h".
                        ServiceScheduleCalculator.reportHoursCallback(serviceHour.toDouble(), currentHour.toDouble()) { _: Int, remainingValue: Int, _: Int ->
                            description = remainingValue.toString() + lokalise().getStringOrEmpty(R.string.service_type_hour_uom)
                        }
                    }
                }
                AssetEventType.SERVICE_CALENDAR -> {
                    title = lokalise().getStringOrEmpty(R.string.event_type_service_text) + " - " + lokalise().getStringOrEmpty(R.string.event_details_service_calendar_text)

                    m.details?.asServiceCalendarEvent?.serviceDate?.let {
                        // Remaining time is measured from the current moment, DateTime(), to the
                        // service date. The result is joined with the date unit text, so it
                        // changes with the day the object is built.
                        ServiceScheduleCalculator.reportCalendarCallback(DateTime(), DateTime(it.time), null) { _, remainingValue, _ ->
                            description = remainingValue.toString() + lokalise().getStringOrEmpty(R.string.service_type_date_uom)
                        }
                    }
                }
                AssetEventType.CAN_ERROR -> {
                    title = lokalise().getStringOrEmpty(R.string.event_type_can_error_text)
                    // Fills sa, spn, fmi and faultCode from the CAN error details; all four stay
                    // null if the details are missing.
                    canDetails = CanEventDetails(m.details?.asCanErrorEvent)
                }
                AssetEventType.MACHINE_FAULT -> {
                    // The fault code is joined into the title as well as stored; CanEventDetails
                    // for machine faults carries only faultCode.
                    title = lokalise().getStringOrEmpty(R.string.event_type_machine_fault_error_text) +
                            " - " + m.details?.asMachineFaultEvent?.faultCode
                    canDetails = CanEventDetails(m.details?.asMachineFaultEvent)
                }
                AssetEventType.FLUCTUATING_CAN_ERROR -> {
                    title = lokalise().getStringOrEmpty(R.string.event_type_fluctuating_can_error_text)
                    canDetails = CanEventDetails(m.details?.asFluctuatingCanErrorEvent)
                }
                // Leaves title null and the description at its raw default.
                AssetEventType.DISMISS -> {}
                AssetEventType.SERVICE -> {
                    title = lokalise().getStringOrEmpty(R.string.service_details_service_header)

                    // The raw description is matched case-insensitively as a service status code;
                    // for example "overdue" shows the overdue text, and null or any other value
                    // shows the unknown-type text.
                    val descResources = when (m.description?.uppercase()) {
                        "UPCOMING" -> StringResolver.getInstance().getStringOrEmpty(R.string.service_management_status_upcoming)
                        "PLANNED" -> StringResolver.getInstance().getStringOrEmpty(R.string.service_management_status_planned)
                        "RESOLVED" -> StringResolver.getInstance().getStringOrEmpty(R.string.service_management_status_performed)
                        "OVERDUE" -> StringResolver.getInstance().getStringOrEmpty(R.string.service_management_status_overdue)
                        "SKIPPED" -> StringResolver.getInstance().getStringOrEmpty(R.string.service_management_status_skipped)
                        else -> lokalise().getStringOrEmpty(R.string.event_type_unknown_text)
                    }

                    description = descResources
                }
                AssetEventType.ALERT -> {
                    val alertType: AlertTypeDescription? = m.details?.asAlertEvent?.typeDescription
                    // The alert's type enum name is looked up as a localized key; the description
                    // keeps the raw text.
                    title = lokalise().getStringOrEmpty(R.string.event_type_alert_text) + " - " + getAlertTypeDescription(alertType?.name)
                }
                AssetEventType.INSPECTION_RESPONSE -> {
                    title = lokalise().getStringOrEmpty(R.string.event_type_failed_inspection_text)
                    // Same "failed/total : description" format as PRE_CHECK, using the answer
                    // counts; missing counts keep the raw description.
                    description = m.details?.asInspectionResponseEvent?.let { inspectionEvent ->
                        SingletonHolder.instance.let { stringResolver ->
                            inspectionEvent.failedAnswers?.let { failedCount ->
                                inspectionEvent.totalAnswers?.let { count ->
                                    failedCount.toInt().toString() + "/" + count.toInt().toString() + " : " + description
                                }
                            }
                        } ?: description
                    }
                }
                else -> {
                    // Types without a branch, including UNKNOWN, replace both title and
                    // description with the generic unknown-event texts.
                    title = lokalise().getStringOrEmpty(R.string.machine_home_events_unknown_eventtype_title)
                    description = lokalise().getStringOrEmpty(R.string.machine_home_events_unknown_eventtype_body)
                }
            }
        }

        // Delivers the results once; the constructor's callback applies the "-" fallback and the
        // CanEventDetails cast.
        callback(title, description, canDetails)
    }

    /**
     * Builds the view model from the shared Event model. Unlike the fragment constructor, it keeps
     * the source in event and also stores criticality.
     */
    constructor(event: Event?) {
        event?.let {
            this.event = it
            id = it.id
            type = it.type
            dismissed = it.dismiss.dismissed

            getEventDetails(it) { name: String?, description: String?, details: Any? ->
                this.name = name
                this.description = description ?: "-"
                this.canDetails = details as CanEventDetails?
            }

            // Converts the event's epoch milliseconds to a java.util.Date so timeSince can format
            // it.
            timeOn = it.timeOn?.let { Date(it.toEpochMilliseconds()) }

            // Criticality is stored inside the callback, so it stays None if the event is null.
            getCriticality(it.criticality, dismissed) { criticalityColorRes, criticalityImageRes, text ->
                this.criticality = it.criticality
                this.criticalityColorResourceId = criticalityColorRes
                this.criticalityImageResourceId = criticalityImageRes
                this.criticalityText = text
            }

            // Stored as-is; the Event model already carries a parsed AssetEventState.
            eventState = it.state
            getEventStateColor(it.state, dismissed) { stateColorRes, text ->
                eventStateColorResourceId = stateColorRes
                eventStateText = text
            }
        }
    }

    /**
     * Event-model counterpart of the fragment overload. It reads the on* detail variants and desc
     * instead of the as* variants and description, and uses the same local-variable and
     * single-callback flow.
     */
    private fun getEventDetails(event: Event?, callback: (name: String?, description: String?, details: Any?) -> Unit) {
        var title: String? = null
        // Evaluated even for a null event, giving "", but the title and details stay null in that
        // case.
        var description: String? = event?.desc ?: ""
        var canDetails: Any? = null

        event?.let {

            // This overload handles DAMAGE_REPORT but has no DISMISS branch, so DISMISS events get
            // the unknown-type texts here.
            when (it.type) {
                AssetEventType.ISSUE -> {
                    title = lokalise().getStringOrEmpty(R.string.event_type_issue_text)
                    description = it.details?.onIssueEvent?.let { issueEvent ->
                        if (issueEvent.title.isNullOrEmpty()) { it.desc } else { issueEvent.title + " - " + it.desc }
                    }
                }
                AssetEventType.DAMAGE_REPORT -> {
                    title = lokalise().getStringOrEmpty(R.string.event_type_issue_text)
                    // Shown with the issue title text; the damage report's own title, when not
                    // empty, is put before the description with " - ".
                    description = it.details?.onDamageReportEvent?.let { damageReportEvent ->
                        if (damageReportEvent.title.isNullOrEmpty()) { it.desc } else { damageReportEvent.title + " - " + it.desc }
                    }
                }
                AssetEventType.PRE_CHECK -> {
                    title = lokalise().getStringOrEmpty(R.string.event_type_failed_precheck_text)
                    // Same result as the fragment version: "failed/total : desc" when both counts
                    // exist, otherwise the raw desc.
                    description = it.details?.onPrecheckEvent?.let { precheckEvent ->
                        SingletonHolder.instance.let { stringResolver ->
                            precheckEvent.failedCount?.let { failedCount ->
                                precheckEvent.count?.let { count ->

                                    failedCount.toInt().toString() + "/" + count.toInt().toString() + " : " + description
                                }
                            }
                        } ?: description
                    }
                }
                AssetEventType.SERVICE_KM -> {
                    val stringResolver = SingletonHolder.instance
                    title = lokalise().getStringOrEmpty(R.string.event_type_service_km_text)

                    val currentDistance = it.details?.onServiceKMEvent?.currentDistance
                    val serviceDistance = it.details?.onServiceKMEvent?.serviceDistance

                    if (currentDistance != null && serviceDistance != null) {
                        // Same mileage rules as the fragment version: both distances are required,
                        // and the title is rebuilt with the unit symbol chosen by the calculator.
                        ServiceScheduleCalculator.reportMileageCallback(currentDistance.value, serviceDistance.value, true) { _: Double, remainingValue: Double, _: Double, unitOfMeasurement: DistanceUnit ->
                            title = StringResolver.getInstance().getStringOrEmpty(R.string.event_type_service_text) + " - " + unitOfMeasurement.symbol
                            description = remainingValue.toInt().toString() + unitOfMeasurement.symbol
                        }
                    }
                }
                AssetEventType.SERVICE_HOUR, AssetEventType.SERVICE_HOUR2 -> {
                    val stringResolver = SingletonHolder.instance
                    title = lokalise().getStringOrEmpty(R.string.event_type_service_hour_text)

                    val serviceHour = it.details?.onServiceHourEvent?.serviceRun
                    val currentHour = it.details?.onServiceHourEvent?.currentRun

                    if (serviceHour != null && currentHour != null) {
                        ServiceScheduleCalculator.reportHoursCallback(serviceHour.toDouble(), currentHour.toDouble()) { _: Int, remainingValue: Int, _: Int ->
                            description = remainingValue.toString() + lokalise().getStringOrEmpty(R.string.service_type_hour_uom)
                        }
                    }
                }
                AssetEventType.SERVICE_CALENDAR -> {
                    title = lokalise().getStringOrEmpty(R.string.event_type_service_text) + " - " + lokalise().getStringOrEmpty(R.string.event_details_service_calendar_text)

                    it.details?.onServiceCalendarEvent?.serviceDate?.let {
                        // The service date is converted through epoch milliseconds here, while the
                        // fragment version uses a Date's time.
                        ServiceScheduleCalculator.reportCalendarCallback(DateTime(), DateTime(it.toEpochMilliseconds()), null) { _, remainingValue, _ ->
                            description = remainingValue.toString() + lokalise().getStringOrEmpty(R.string.service_type_date_uom)
                        }
                    }
                }
                AssetEventType.CAN_ERROR -> {
                    title = lokalise().getStringOrEmpty(R.string.event_type_can_error_text)
                    canDetails = CanEventDetails(it.details?.onCanErrorEvent)
                }
                AssetEventType.MACHINE_FAULT -> {
                    title = lokalise().getStringOrEmpty(R.string.event_type_machine_fault_error_text) +
                            " - " + it.details?.onMachineFaultEvent?.faultCode
                    canDetails = CanEventDetails(it.details?.onMachineFaultEvent)
                }
                AssetEventType.FLUCTUATING_CAN_ERROR -> {
                    title = lokalise().getStringOrEmpty(R.string.event_type_fluctuating_can_error_text)
                    canDetails = CanEventDetails(it.details?.onFluctuatingCanErrorEvent)
                }
                AssetEventType.SERVICE -> {
                    title = lokalise().getStringOrEmpty(R.string.service_details_service_header)

                    // Status codes map to the same texts as the fragment version but are resolved
                    // through lokalise(); for example "PLANNED" or "planned" both give the planned
                    // text.
                    val descResources = when (it.desc?.uppercase()) {
                        "UPCOMING" -> lokalise().getStringOrEmpty(R.string.service_management_status_upcoming)
                        "PLANNED" -> lokalise().getStringOrEmpty(R.string.service_management_status_planned)
                        "RESOLVED" -> lokalise().getStringOrEmpty(R.string.service_management_status_performed)
                        "OVERDUE" -> lokalise().getStringOrEmpty(R.string.service_management_status_overdue)
                        "SKIPPED" -> lokalise().getStringOrEmpty(R.string.service_management_status_skipped)
                        else -> lokalise().getStringOrEmpty(R.string.event_type_unknown_text)
                    }

                    description = descResources
                }
                AssetEventType.ALERT -> {
                    val alertType: com.calbenex.trackunitgoappshared.apollo.models.AlertTypeDescription? = it.details?.onAlertEvent?.typeDescription
                    title = lokalise().getStringOrEmpty(R.string.event_type_alert_text) + " - " + getAlertTypeDescription(alertType?.name)
                }
                AssetEventType.INSPECTION_RESPONSE -> {
                    title = lokalise().getStringOrEmpty(R.string.event_type_failed_inspection_text)
                    // For example, failedAnswers 1.0, totalAnswers 4.0 and desc "Tyres" give "1/4
                    // : Tyres".
                    description = it.details?.onInspectionResponseEvent?.let { inspectionEvent ->
                        SingletonHolder.instance.let { stringResolver ->
                            inspectionEvent.failedAnswers?.toInt().toString() + "/" + inspectionEvent.totalAnswers?.toInt().toString() + " : " + description
                        } ?: description
                    }
                }
                else -> {
                    title = lokalise().getStringOrEmpty(R.string.machine_home_events_unknown_eventtype_title)
                    description = lokalise().getStringOrEmpty(R.string.machine_home_events_unknown_eventtype_body)
                }
            }
        }

        callback(title, description, canDetails)
    }

    /**
     * Resolves an alert type name to localized text by building a resource key from it. It falls
     * back to the unknown alarm text with the key in brackets.
     */
    private fun getAlertTypeDescription(key: String?): String {
        key?.let {
            // The key is built from the enum name, for example "event_type.alert.alarmtype.FOO",
            // and looked up by name instead of through an R.string id.
            val alertType = lokalise().getStringByName("event_type.alert.alarmtype.$it")
            if (alertType.length > 0) {
                return alertType
            }
        }

        // Reached when the key is null or the lookup returned an empty string; for example, key
        // "FOO" gives the unknown text followed by " (FOO)".
        return lokalise().getStringOrEmpty(R.string.event_type_alert_alarmtype_UNKNOWN) + " ($key)"
    }

    /**
     * Recomputed on every read, so the relative text follows the current time; timeOn may be null
     * when the source had no time.
     */
    val timeSince: String?
        get() {
            return DateUtils.formatRelativeDate(timeOn)
        }

    /**
     * Chooses colour, image and text for the criticality badge. A dismissed event always gets the
     * dismissed look with empty text, whatever its criticality.
     */
    private fun getCriticality(criticality: AssetCriticalityState?, dismissed: Boolean, callback: (colorRes: Int, imageRes: Int, criticalityText: String) -> Unit) {
        var colorRes: Int
        var imageRes: Int
        var criticalityText: String

        // Dismissal wins: a Critical event that is dismissed shows the dismissed colour and image
        // and no text.
        if (dismissed) {
            colorRes = R.color.event_criticality_dismissed
            imageRes = R.drawable.ic_event_criticality_dismissed
            criticalityText = ""
        }
        else {
            when (criticality) {
                AssetCriticalityState.Critical -> {
                    colorRes = R.color.event_criticality_critical
                    imageRes = R.drawable.ic_event_criticality_critical
                    criticalityText = StringResolver.getInstance().getStringOrEmpty(R.string.asset_status_criticality_critical)
                }
                AssetCriticalityState.Low -> {
                    colorRes = R.color.event_criticality_low
                    imageRes = R.drawable.ic_event_criticality_low
                    criticalityText = StringResolver.getInstance().getStringOrEmpty(R.string.asset_status_criticality_low)
                }
                else -> {
                    // None, null and any other value use the "none" colour with the dismissed icon
                    // and the unknown criticality text.
                    colorRes = R.color.event_criticality_none
                    imageRes = R.drawable.ic_event_criticality_dismissed
                    criticalityText = StringResolver.getInstance().getStringOrEmpty(R.string.asset_status_criticality_unknown)
                }
            }
        }

        callback(colorRes, imageRes, criticalityText)
    }

    /**
     * Maps the event state to a background colour and localized status text; the result depends
     * only on eventState.
     */
    private fun getEventStateColor(eventState: AssetEventState?, dismissed: Boolean, callback: (stateColorRes: Int, stateText: String) -> Unit) {
        var eventStateColorRes: Int
        var eventStateText: String

        when (eventState) {
            AssetEventState.Open -> {
                eventStateColorRes = R.color.event_state_open_background
                eventStateText = StringResolver.getInstance().getStringOrEmpty(R.string.eventlog_status_open)
            }
            AssetEventState.Resolved -> {
                eventStateColorRes = R.color.event_state_resolved_background
                eventStateText = StringResolver.getInstance().getStringOrEmpty(R.string.eventlog_status_resolved)
            }
            AssetEventState.Dismissed -> {
                eventStateColorRes = R.color.event_state_dismissed_background
                eventStateText = StringResolver.getInstance().getStringOrEmpty(R.string.eventlog_status_dismissed)
            }
            AssetEventState.Edited -> {
                eventStateColorRes = R.color.event_state_edited_background
                eventStateText = StringResolver.getInstance().getStringOrEmpty(R.string.eventlog_status_edited)
            }
            AssetEventState.Activated -> {
                eventStateColorRes = R.color.event_state_activated_background
                eventStateText = StringResolver.getInstance().getStringOrEmpty(R.string.eventlog_status_activated)
            }
            else -> {
                // Unknown or null states reuse the activated colour with empty text.
                eventStateColorRes = R.color.event_state_activated_background
                eventStateText = ""
            }
        }

        callback(eventStateColorRes, eventStateText)
    }
    /**
     * True once getCriticality has run, which happens whenever a constructor received a non-null
     * source; false for objects built from null.
     */
    val isValid: Boolean
        get() {
            return criticalityColorResourceId != null && criticalityImageResourceId != null
        }

    /**
     * Holds the fault identifiers of CAN-type events. The secondary constructors copy them from
     * each detail variant, and any of them may be null.
     */
    data class CanEventDetails(
            var sa: Int? = null,
            var spn: Int? = null,
            var fmi: Int? = null,
            var faultCode: String? = null
    ) {
        constructor(event: AssetEventFragment.AsCanErrorEvent?) : this(
                event?.sourceAddress,
                event?.suspectParameterNumber,
                event?.failureModeIdentifier,
                event?.faultCode
        )

        constructor(event: AssetEventFragment.AsFluctuatingCanErrorEvent?) : this(
                event?.sourceAddress,
                event?.suspectParameterNumber,
                event?.failureModeIdentifier,
                event?.faultCode
        )

        /**
         * Machine fault details only provide a fault code, so sa, spn and fmi stay null.
         */
        constructor(event: AssetEventFragment.AsMachineFaultEvent?) : this(
                faultCode = event?.faultCode
        )

        constructor(event: OnCanErrorEvent?) : this(
                event?.sourceAddress,
                event?.suspectParameterNumber,
                event?.failureModeIdentifier,
                event?.faultCode
        )

        constructor(event: OnFluctuatingCanErrorEvent?) : this(
                event?.sourceAddress,
                event?.suspectParameterNumber,
                event?.failureModeIdentifier,
                event?.faultCode
        )

        constructor(event: OnMachineFaultEvent?) : this(
                faultCode = event?.faultCode
        )
    }

    /**
     * Asks the user to confirm, then requests dismissal of this event by id. callback receives
     * false on a missing id or a request error, or the server's Boolean on success. Cancelling
     * calls callback not at all, and no field of this object, such as dismissed, is changed.
     */
    fun dismissEvent(context: Context?, callback: (success: Boolean) -> Unit) {
        DialogHelper.showConfirmCancelDialog(
                context,
                StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_list_dismiss_event_confirmation_alert_title),
                StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_list_dismiss_event_confirmation_alert_message),
                StringResolver.getInstance().getStringOrEmpty(R.string.general_no),
                StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_list_dismiss_event_confirmation_alert_button),
                object : DialogHelper.DialogCallback {
                    override fun didShow() {}

                    override fun didCancel() {}

                    // Only the confirm button starts the request; the negative button is the "no"
                    // text.
                    override fun didConfirm() {
                        if (id != null) {
                            // The id is checked just above, so the forced unwrap reads the value
                            // that was checked.
                            GraphQlClient.getInstance().dismissEvent(id!!, object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
                                override fun onError(t: Throwable) {
                                    callback(false)
                                }

                                override fun onSuccess(b: Boolean) {
                                    callback(b)
                                }
                            })
                        } else {
                            callback(false)
                        }
                    }
                })
    }

    /**
     * Mirror of dismissEvent with the undismiss texts and request; it has the same callback rules,
     * including no callback on cancel.
     */
    fun undismissEvent(context: Context?, callback: (success: Boolean) -> Unit) {
        DialogHelper.showConfirmCancelDialog(
                context,
                StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_list_undismiss_event_confirmation_alert_title),
                StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_list_undismiss_event_confirmation_alert_message),
                StringResolver.getInstance().getStringOrEmpty(R.string.general_no),
                StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_list_undismiss_event_confirmation_alert_button),
                object : DialogHelper.DialogCallback {
                    override fun didShow() {}

                    override fun didCancel() {}

                    override fun didConfirm() {
                        if (id != null) {
                            GraphQlClient.getInstance().undismissEvent(id!!, object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
                                override fun onError(t: Throwable) {
                                    callback(false)
                                }

                                override fun onSuccess(b: Boolean) {
                                    callback(b)
                                }
                            })
                        } else {
                            callback(false)
                        }
                    }
                })
    }

    /**
     * Shorthand for the shared StringResolver instance; the code calls it and
     * StringResolver.getInstance() interchangeably for the same lookups.
     */
    private fun lokalise(): StringResolver {
        return StringResolver.getInstance()
    }
}
