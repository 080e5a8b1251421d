/*
 * Wraps one service record from the GetUnitServicesQuery payload and turns it into display text
 * and resource ids. The constructor copies the payload's fields into mutable nullable properties.
 * getServiceDetails maps service_type through ServiceIntervalType.fromKey, builds calendar, hour
 * or mileage info from this object through ServiceScheduleCalculator, and passes the interpreted
 * values to the caller as three strings. getServiceIcon and getServiceText match the raw
 * service_type string directly, so both lookups must be kept in step whenever a type key is added.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.common.DateUtils
import app.common.DistanceUnit
import app.common.ServiceIntervalType
import app.common.ServiceScheduleCalculator
import app.common.StringResolver
import app.graphql.operations.GetUnitServicesQuery
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import java.util.Date
import kotlin.math.ceil

class AssetServiceViewModel {

    var id: String? = null
    var now: String? = null
    var next_service: String? = null
    var expected_date: String? = null
    var next_service_date: String? = null
    var service_type: String? = null
    var overdue: Boolean? = null
    var unit_id: String? = null
    var isPending: Boolean? = null
    var isHas_error: Boolean? = null
    var service_note: String? = null

    /**
     * Fields are copied without any checks, so later lookups see whatever nulls the payload held.
     */
    constructor(service: GetUnitServicesQuery.Payload) {
        this.id = service.id
        this.now = service.now
        this.next_service = service.nextService
        this.expected_date = service.expectedDate
        this.next_service_date = service.nextServiceDate
        this.service_type = service.serviceType
        this.overdue = service.overdue
        this.unit_id = service.unitId
        this.isPending = service.pending
        this.isHas_error = service.hasError
        this.service_note = service.serviceNote
    }

    /**
     * The callback is called only from inside a calculator consumer's interpreted method. For an
     * unhandled service type the callback is not called here, and when any step throws it is not
     * called either; the exception is only logged.
     */
    fun getServiceDetails(callback: (techInfo: String, lastInfo: String, nextInfo: String) -> Unit) {
        try {
            when (ServiceIntervalType.fromKey(service_type)) {
                ServiceIntervalType.CALENDAR -> {
                    // For calendar services the second string is today's date, taken from the
                    // device clock and not from the record. The third string is now followed by
                    // the date unit-of-measure text.
                    ServiceScheduleCalculator.reportCalendarInfo(ServiceScheduleCalculator.calendarInfoFromUnit(this), object :
                        ServiceScheduleCalculator.CalendarServiceConsumer {
                        override fun interpreted(calendarDate: String, now: Long, lastDate: String?) {
                            callback(
                                calendarDate,
                                DateUtils.formatMediumDate(Date().time),
                                "$now${StringResolver.getInstance().getStringOrEmpty(R.string.service_type_date_uom)}"
                            )
                        }
                    })
                }
                ServiceIntervalType.HOUR, ServiceIntervalType.HOUR1, ServiceIntervalType.HOUR2 -> {
                    ServiceScheduleCalculator.reportHoursInfo(ServiceScheduleCalculator.hourInfoFromUnit(this), object :
                        ServiceScheduleCalculator.HourServiceConsumer {
                        // The values are passed on in a different order than they arrive:
                        // pctToTech becomes techInfo, pct100 becomes lastInfo and now becomes
                        // nextInfo. Each is followed by the hour unit text.
                        override fun interpreted(pct100: Int, now: Int, pctToTech: Int) {
                            val unit = StringResolver.getInstance().getStringOrEmpty(R.string.service_type_hour_uom)
                            callback("$pctToTech$unit", "$pct100$unit", "$now$unit")
                        }
                    })
                }
                ServiceIntervalType.KM -> {
                    ServiceScheduleCalculator.reportMileageInfo(ServiceScheduleCalculator.mileageInfoFromUnit(this), object :
                        ServiceScheduleCalculator.MileageServiceConsumer {
                        override fun interpreted(pct100: Double, now: Double, pctToTech: Double, unitOfMeasurement: DistanceUnit) {
                            val unit = unitOfMeasurement.symbol
                            // Each value is rounded up before printing, so 12.1 becomes 13 and
                            // 12.0 stays 12, and then the distance unit's symbol is added. The
                            // order matches the hour case.
                            callback("${ceil(pctToTech).toInt()}$unit", "${ceil(pct100).toInt()}$unit", "${ceil(now).toInt()}$unit")
                        }
                    }, true)
                }
                else -> {}
            }
        } catch (e: Exception) {
            // Exceptions from the type lookup, the calculator or the callback itself end here
            // after logging, so the caller gets no sign of failure.
            ExceptionHelper.logException(e)
        }
    }

    /**
     * The match is on the exact raw string, so it is case-sensitive, and a null service_type gets
     * the unknown icon.
     */
    fun getServiceIcon(): Int {
        return when (service_type) {
            "calendar" -> R.drawable.ic_service_calendar
            "km" -> R.drawable.ic_service_distance
            "hour", "hour1", "hour2" -> R.drawable.ic_service_hour
            else -> R.drawable.ic_service_unknown
        }
    }

    /**
     * Returns null instead of a fallback string for unknown or null types, so callers must handle
     * the missing resource.
     */
    fun getServiceText(): Int? {
        return when (service_type) {
            "calendar" -> R.string.event_type_service_calendar_text
            "km" -> R.string.event_type_service_km_text
            "hour", "hour1", "hour2" -> R.string.event_type_service_hour_text
            else -> null
        }
    }
}
