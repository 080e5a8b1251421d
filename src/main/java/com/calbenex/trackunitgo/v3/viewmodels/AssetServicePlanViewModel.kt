/*
 * Wraps one asset service plan and turns it into display values: detail strings, an icon, a status
 * colour and text, and a relative trigger time. The constructor takes the plan's id, name and
 * provider. setPlanStatus then fills in the status, trigger time, criteria and serviceType, and
 * the two setters take the running distance and hours readings. The display methods branch on
 * serviceType or status, so they give unknown or empty results until setPlanStatus has run.
 * getServiceDetails hands the plan to ServiceScheduleCalculator and passes three formatted strings
 * to its callback.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import com.calbenex.net.graphql.type.ServicePlanStatus
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.graphql.operations.GetAssetServicePlansQuery.DistanceCriteriaStatus
import app.graphql.operations.GetAssetServicePlansQuery.Insights
import app.graphql.operations.GetAssetServicePlansQuery.LatestInsightPayload
import app.graphql.operations.GetAssetServicePlansQuery.OperatingHoursCriteriaStatus
import app.graphql.operations.GetAssetServicePlansQuery.PlannedServicePayload
import app.graphql.operations.GetAssetServicePlansQuery.ServicePlan
import app.graphql.operations.GetAssetServicePlansQuery.TimeCriteriaStatus
import app.common.DateUtils
import app.common.DistanceUnit
import app.common.MeasurementSystem
import app.common.ServiceIntervalKind
import app.common.ServiceScheduleCalculator
import app.common.StringResolver
import java.util.Date
import kotlin.math.ceil

class AssetServicePlanViewModel(val assetId: String, plan: ServicePlan, val uoM: MeasurementSystem) {

    /**
     * Each criteria wrapper tolerates a null payload or null criteria, leaving the values null and
     * triggered false.
     */
    class CumulativeOperatingHoursCriteria(payload: OperatingHoursCriteriaStatus?) {
        val serviceHours = payload?.criteria?.serviceHours
        val notifyHoursBefore = payload?.criteria?.notifyHoursBefore
        val triggered = payload?.triggered ?: false
    }

    class DistanceCriteria(payload: DistanceCriteriaStatus?) {
        val serviceDistance = payload?.criteria?.serviceDistance
        val notifyDistanceBefore = payload?.criteria?.notifyDistanceBefore
        val triggered = payload?.triggered ?: false
    }

    class TimeCriteria(payload: TimeCriteriaStatus?) {
        val serviceTime = payload?.criteria?.serviceTime
        val notifyDaysBefore = payload?.criteria?.notifyDaysBefore
        val triggered = payload?.triggered ?: false
    }

    /**
     * Common information
     */
    var servicePlanId = plan.servicePlanId
    /**
     * Remains Unknown until setPlanStatus finds a distance, time or operating-hours criterion.
     */
    var serviceType = ServiceIntervalKind.Unknown

    /**
     * Information from asset status
     */
    // Service name
    var plannedServiceName: String? = null

    var plannedServiceId: String? = null

    // Service trigger offsets
    var distanceCriteria: DistanceCriteria? = null
    var timeCriteria: TimeCriteria? = null
    var cumulativeOperatingHoursCriteria: CumulativeOperatingHoursCriteria? = null

    // Latest trigger time
    var triggeredAt: Date? = null

    /**
     * Set by setPlanStatus to true only when the status is OVERDUE.
     */
    var overdue = false

    var status = ServicePlanStatus.UNKNOWN

    var totalRunningDistance: Double? = null
    /**
     * Fixed at construction from the measurement system and not updated later.
     */
    val totalRunningDistanceUnit: DistanceUnit = uoM.distanceUnit
    var totalRunningHours: Int? = null

    fun setTotalRunningDistance(payload: LatestInsightPayload?) {
        // Ends up null when any link in the payload chain is missing or the data is not a sensor
        // float value.
        totalRunningDistance = payload?.data?.asSensorFloatValue?.floatValue
    }

    fun setTotalRunningHours(payload: Insights?) {
        totalRunningHours = payload?.totalRunningHours?.toInt()
    }

    var servicePlanName = plan.name
    /**
     * Set by setPlanStatus, false when the payload carries no resolvable status.
     */
    var isResolvable = false

    var serviceProvider = plan.serviceProvider?.accountName

    /**
     * Get details for service intervals
     */
    fun getServiceDetails(callback: (String, String, String) -> Unit) {
        // Any exception from the calculator or from the callback is logged and swallowed, in which
        // case the callback may never be invoked.
        try {
            when (serviceType) {
                ServiceIntervalKind.Time -> {
                    // For time plans the callback receives the calendar date, today's date in
                    // medium format, and the day count with the day unit appended; for example 12
                    // days gives "12" followed by the unit string.
                    ServiceScheduleCalculator.reportCalendarInfo(ServiceScheduleCalculator.calendarInfoFromPlan(this),
                        object : ServiceScheduleCalculator.CalendarServiceConsumer {
                            override fun interpreted(
                                calendarDate: String,
                                calendarCountDays: Long,
                                finalQualifier: String?
                            ) {
                                callback(
                                    calendarDate,
                                    DateUtils.formatMediumDate(Date().time),
                                    "$calendarCountDays${StringResolver.instance.getStringOrEmpty(R.string.service_type_date_uom)}"
                                )
                            }
                        }
                    )
                }
                ServiceIntervalKind.CumulativeOperatingHours -> {
                    // For hour plans the argument order is overdue, total running, then service
                    // hours, each with the hour unit appended.
                    ServiceScheduleCalculator.reportHoursInfo(ServiceScheduleCalculator.hourInfoFromPlan(this),
                        object : ServiceScheduleCalculator.HourServiceConsumer {
                            override fun interpreted(
                                totalRunningHour: Int,
                                serviceHour: Int,
                                overdueHour: Int
                            ) {
                                val uom = StringResolver.instance.getStringOrEmpty(R.string.service_type_hour_uom)
                                callback("$overdueHour$uom", "$totalRunningHour$uom", "$serviceHour$uom")
                            }
                        }
                    )
                }
                ServiceIntervalKind.Distance -> {
                    ServiceScheduleCalculator.reportMileageInfo(ServiceScheduleCalculator.mileageInfoFromPlan(this),
                        object : ServiceScheduleCalculator.MileageServiceConsumer {
                            override fun interpreted(
                                lastServiceMileAsFloat: Double,
                                triggerMileAsFloat: Double,
                                overdueMileAsFloat: Double,
                                unitOfMeasurement: DistanceUnit
                            ) {
                                // The unit symbol comes from this view model's measurement system.
                                val dumOfficial = uoM.distanceUnit.symbol
                                // Each value is rounded up before formatting, so 12.1 shows as 13;
                                // the order is overdue, last service, then trigger distance.
                                callback(
                                    "${ceil(overdueMileAsFloat).toInt()}$dumOfficial",
                                    "${ceil(lastServiceMileAsFloat).toInt()}$dumOfficial",
                                    "${ceil(triggerMileAsFloat).toInt()}$dumOfficial"
                                )
                            }
                        },
                        false
                    )
                }
                else -> {}
            }
        } catch (e: Exception) {
            ExceptionHelper.logException(e)
        }
    }

    /**
     * Get service icon based on service interval type
     */
    fun getServiceIcon(): Int {
        // Unknown or any other kind falls back to the generic service icon.
        return when (serviceType) {
            ServiceIntervalKind.Time -> R.drawable.ic_service_calendar
            ServiceIntervalKind.Distance -> R.drawable.ic_service_distance
            ServiceIntervalKind.CumulativeOperatingHours -> R.drawable.ic_service_hour
            else -> R.drawable.ic_service_unknown
        }
    }

    /**
     * Get service status colors and text based on service plan status
     */
    fun getServiceStatusColorAndText(callback: (Int?, Int?, String?) -> Unit) {
        // The callback receives a foreground colour resource, a background colour resource and the
        // resolved status text; any status other than OVERDUE, UPCOMING or PLANNED gets three
        // nulls.
        when (status) {
            ServicePlanStatus.OVERDUE -> {
                callback(
                    R.color.service_management_status_overdue_color,
                    R.color.service_management_status_overdue_background_color,
                    StringResolver.instance.getStringOrEmpty(R.string.service_management_status_overdue)
                )
            }
            ServicePlanStatus.UPCOMING -> {
                callback(
                    R.color.service_management_status_upcoming_color,
                    R.color.service_management_status_upcoming_background_color,
                    StringResolver.instance.getStringOrEmpty(R.string.service_management_status_upcoming)
                )
            }
            ServicePlanStatus.PLANNED -> {
                callback(
                    R.color.service_management_status_planned_color,
                    R.color.service_management_status_planned_background_color,
                    StringResolver.instance.getStringOrEmpty(R.string.service_management_status_planned)
                )
            }
            else -> {
                callback(null, null, null)
            }
        }
    }

    /**
     * Returns a string resource id, or null when the service type is not yet known.
     */
    fun getServiceText(): Int? {
        return when (serviceType) {
            ServiceIntervalKind.Time -> R.string.event_type_service_calendar_text
            ServiceIntervalKind.Distance -> R.string.event_type_service_km_text
            ServiceIntervalKind.CumulativeOperatingHours -> R.string.event_type_service_hour_text
            else -> null
        }
    }

    /**
     * Null until setPlanStatus has stored a parseable trigger time.
     */
    fun getTimeSince(): String? {
        return triggeredAt?.let { DateUtils.formatRelativeDate(it) }
    }

    /**
     * True once setPlanStatus has stored at least one criterion; nothing else in this class sets
     * them.
     */
    fun hasPlannedStatus(): Boolean {
        return distanceCriteria != null || timeCriteria != null || cumulativeOperatingHoursCriteria != null
    }

    fun setPlanStatus(status: PlannedServicePayload) {
        // Common
        this.status = ServicePlanStatus.safeValueOf(status.status)

        // Derived
        overdue = this.status == ServicePlanStatus.OVERDUE

        // Trigger stamp
        status.triggeredAt?.also {
            // triggeredAt is only overwritten when the payload has a timestamp; an unparseable one
            // sets it to null, and a missing one keeps the previous value.
            triggeredAt = DateUtils.parseUtcDateTimeOrNull(it)?.toDate()
        }

        // Service association
        plannedServiceId = status.plannedServiceId
        plannedServiceName = status.name

        // Actions on service
        isResolvable = status.resolvableStatus?.resolvable ?: false

        // Criteria
        status.distanceCriteria?.also {
            // The criteria are checked in the order distance, time, operating hours, and each
            // present one overwrites serviceType. A plan with both distance and hours criteria
            // therefore ends up as CumulativeOperatingHours, yet both criteria objects are stored.
            // Criteria absent from a later payload are not cleared.
            serviceType = ServiceIntervalKind.Distance
            distanceCriteria = DistanceCriteria(it)
        }
        status.timeCriteria?.also {
            serviceType = ServiceIntervalKind.Time
            timeCriteria = TimeCriteria(it)
        }
        status.cumulativeOperatingHoursCriteria?.also {
            serviceType = ServiceIntervalKind.CumulativeOperatingHours
            cumulativeOperatingHoursCriteria = CumulativeOperatingHoursCriteria(it)
        }
    }
}
