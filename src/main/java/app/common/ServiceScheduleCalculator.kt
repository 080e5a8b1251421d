/*
 * Turns service data from approved services, service plans, unit services and service events into
 * three common views of a calendar, hour or mileage schedule. It then hands each view to a
 * consumer as a current value, the non-negative gap to the service point and the service value.
 * The info objects keep only a reference to their source and recompute every property on each
 * read. Parse errors, !! failures and clock reads therefore happen when a property is read, not
 * when the object is made. The plan and unit factories throw unless the source's service type
 * matches the view. The callback variants wrap Kotlin lambdas in the consumer interfaces.
 */
package app.common

import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.viewmodels.ApprovedServiceViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetServicePlanViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetServiceViewModel
import com.calbenex.trackunitgoappshared.apollo.models.OnServiceCalendarEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnServiceHourEvent
import com.calbenex.trackunitgoappshared.apollo.models.OnServiceKMEvent
import org.joda.time.DateTime
import org.joda.time.Duration

object ServiceScheduleCalculator {

    interface CalendarServiceInfo {
        val isOverdue: Boolean
        val expectedDate: DateTime?
        val currentTime: DateTime
        /**
         * Unlike the nullable expectedDate, this must always yield a date, so each implementation
         * either parses a required value or falls back to one.
         */
        val nextServiceDate: DateTime
    }

    interface HourServiceInfo {
        val isOverdue: Boolean
        val currentHours: Int
        val serviceHours: Int
    }

    interface MileageServiceInfo {
        val isOverdue: Boolean
        val currentDistance: Double
        val serviceDistance: Double
    }

    /**
     * Both dates are parsed with DateTime.parse on every read, so a malformed or null string fails
     * at access time. There is never an expected date for an approval.
     */
    @JvmStatic
    fun calendarInfoFromApproval(approvedService: ApprovedServiceViewModel): CalendarServiceInfo {

        return object : CalendarServiceInfo {

            override val isOverdue: Boolean
                get() = approvedService.overdueApproval
            override val expectedDate: DateTime?
                get() = null
            override val currentTime: DateTime
                get() = DateTime.parse(approvedService.approvedAtValue)
            override val nextServiceDate: DateTime
                get() = DateTime.parse(approvedService.shouldBeApprovedAt)
        }
    }

    @JvmStatic
    @Throws(Exception::class)
    fun calendarInfoFromPlan(servicePlan: AssetServicePlanViewModel): CalendarServiceInfo {

        // The check runs before the object is built, so a non-Time plan fails right away.
        if (servicePlan.serviceType !== ServiceIntervalKind.Time) throw Exception("Invalid type")

        return object : CalendarServiceInfo {

            override val isOverdue: Boolean
                get() = servicePlan.overdue
            override val expectedDate: DateTime?
                get() = servicePlan.timeCriteria?.serviceTime?.let { DateTime.parse(it) }
            override val currentTime: DateTime
                get() = DateTime()
            override val nextServiceDate: DateTime
                get() = DateTime.parse(servicePlan.timeCriteria?.serviceTime!!)
        }
    }

    @JvmStatic
    fun calendarInfoFromUnit(unitService: AssetServiceViewModel): CalendarServiceInfo {

        if (ServiceIntervalType.fromKey(unitService.service_type) != ServiceIntervalType.CALENDAR) {
            throw Exception("Invalid type")
        }

        return object : CalendarServiceInfo {

            /**
             * A null overdue flag counts as not overdue.
             */
            override val isOverdue: Boolean
                get() = unitService.overdue ?: false
            override val expectedDate: DateTime?
                get() = if (unitService.expected_date != null) DateTime.parse(unitService.expected_date) else null
            override val currentTime: DateTime
                get() = DateTime()
            override val nextServiceDate: DateTime
                get() = DateTime.parse(unitService.next_service)
        }
    }

    /**
     * No type check is done here, and a null event is accepted.
     */
    fun calendarInfoFromEvent(event: OnServiceCalendarEvent?): CalendarServiceInfo {

        return CalendarEventServiceInfo(event)
    }

    fun reportCalendarCallback(current: DateTime, nextServiceDate: DateTime, time: DateTime?, callback: (String, Long, String?) -> Unit) {

        reportCalendar(current, nextServiceDate, time, CalendarCallbackAdapter(callback))
    }

    @JvmStatic
    fun reportCalendar(current: DateTime, nextServiceDate: DateTime, time: DateTime?, serviceCalendar: CalendarServiceConsumer) {

        // DateUtils may return null here, which the !! below turns into an exception.
        val nextDateText = DateUtils.formatMediumDate(nextServiceDate.millis)
        val timeText = time?.millis?.let { DateUtils.formatMediumDate(it) }
        // standardDays truncates to whole days: a gap of 60 hours gives 2. A service date that
        // lies before current gives a negative count, which is flipped, so the consumer cannot
        // tell past from future.
        var diff = Duration(current, nextServiceDate).standardDays
        if (diff < 0) diff = diff * -1

        serviceCalendar.interpreted(nextDateText!!, diff, timeText)
    }

    @JvmStatic
    fun reportCalendarInfo(input: CalendarServiceInfo, serviceCalendar: CalendarServiceConsumer) {

        // Argument order matters: expectedDate becomes the optional time text, not the next
        // service date.
        reportCalendar(input.currentTime, input.nextServiceDate, input.expectedDate, serviceCalendar)
    }

    @JvmStatic
    fun reportCalendarApproval(approvedService: ApprovedServiceViewModel, serviceCalendar: CalendarServiceConsumer) {

        reportCalendarInfo(calendarInfoFromApproval(approvedService), serviceCalendar)
    }

    /**
     * A null event, or null run values, give 0 for both counts, so isOverdue is then false.
     * Overdue needs strictly more hours: 500 of 500 is not overdue, but 501 is.
     */
    private class HourEventServiceInfo(private val event: OnServiceHourEvent?): HourServiceInfo {

        override val isOverdue: Boolean
            get() {
                val currentHours = currentHours
                val serviceHours = serviceHours
                return currentHours > serviceHours
            }

        override val currentHours: Int
            get() {

                return event?.currentRun?.toInt() ?: 0
            }

        override val serviceHours: Int
            get() {

                return event?.serviceRun?.toInt() ?: 0
            }
    }

    /**
     * Works like HourEventServiceInfo with distances: a missing value becomes 0.0, and only a
     * current distance strictly above the service distance counts as overdue.
     */
    private class KmEventServiceInfo(private val event: OnServiceKMEvent?): MileageServiceInfo {

        override val isOverdue: Boolean
            get() {
                val currentDistance = currentDistance
                val serviceDistance = serviceDistance
                return currentDistance > serviceDistance
            }

        override val currentDistance: Double
            get() {

                return event?.currentDistance?.value ?: 0.0
            }

        override val serviceDistance: Double
            get() {

                return event?.serviceDistance?.value ?: 0.0
            }
    }

    private class CalendarEventServiceInfo(private val event: OnServiceCalendarEvent?): CalendarServiceInfo {

        override val isOverdue: Boolean
            get() {
                val expectedDate = expectedDate

                // This is true only once the service date lies behind now. A missing date
                // gives false.
                return expectedDate != null && expectedDate.compareTo(DateTime.now()) < 0
            }

        override val expectedDate: DateTime?
            get() {

                return event?.serviceDate?.toEpochMilliseconds()?.let { DateTime(it) }
            }

        override val currentTime: DateTime
            get() {

                return DateTime()
            }

        override val nextServiceDate: DateTime
            get() {

                // With a null event or date the Long? resolves to Joda's Object constructor, which
                // treats null as the current time.
                return DateTime(event?.serviceDate?.toEpochMilliseconds())
            }
    }

    @JvmStatic
    @Throws(Exception::class)
    fun hourInfoFromPlan(servicePlan: AssetServicePlanViewModel): HourServiceInfo {

        if (servicePlan.serviceType != ServiceIntervalKind.CumulativeOperatingHours) throw Exception("Invalid type")

        return object : HourServiceInfo {

            override val isOverdue: Boolean
                get() = servicePlan.overdue
            override val currentHours: Int
                get() = servicePlan.totalRunningHours ?: 0
            override val serviceHours: Int
                get() = servicePlan.cumulativeOperatingHoursCriteria?.serviceHours ?: 0
        }
    }

    @JvmStatic
    fun hourInfoFromUnit(unitService: AssetServiceViewModel): HourServiceInfo {

        // Either of the two hour kinds is accepted.
        if (ServiceIntervalType.fromKey(unitService.service_type) != ServiceIntervalType.HOUR1 &&
                ServiceIntervalType.fromKey(unitService.service_type) != ServiceIntervalType.HOUR2) {
            throw Exception("Invalid type")
        }

        return object : HourServiceInfo {

            override val isOverdue: Boolean
                get() = unitService.overdue ?: false
            // seconds to hours
            override val currentHours: Int
                get() = unitService.now!!.toInt() / 3600
            /**
             * currentHours above is truncated by integer division (7199 seconds gives 1), while
             * next_service is used as it stands. Both !! throw when the field is null.
             */
            override val serviceHours: Int
                get() = unitService.next_service!!.toInt()
        }
    }

    @JvmStatic
    fun hourInfoFromApproval(approvedService: ApprovedServiceViewModel): HourServiceInfo {

        return object : HourServiceInfo {

            override val isOverdue: Boolean
                get() = approvedService.overdueApproval
            /**
             * A null value counts as "0". A non-numeric string throws NumberFormatException on
             * every read.
             */
            override val currentHours: Int
                get() = (approvedService.approvedAtValue ?: "0").toInt()
            override val serviceHours: Int
                get() = (approvedService.shouldBeApprovedAt ?: "0").toInt()
        }
    }

    /**
     * Both doubles are truncated toward zero by toInt (12.9 becomes 12) before the gap is
     * computed.
     */
    @JvmStatic
    fun reportHoursCallback(serviceHours: Double, currentHours: Double, callback: (Int, Int, Int) -> Unit) {

        reportHours(serviceHours.toInt(), currentHours.toInt(), object : HourServiceConsumer {

            override fun interpreted(currentHours: Int, difference: Int, serviceHours: Int) {

                callback.invoke(currentHours, difference, serviceHours)
            }
        })
    }

    @JvmStatic
    fun reportHours(targetHours: Int, currentHours: Int, serviceHours: HourServiceConsumer) {

        // Worked case: target 500 and current 520 give -20, which is flipped to 20. The consumer
        // receives current, gap, target in that order.
        var diff = Math.ceil((targetHours - currentHours).toDouble()).toInt()
        if (diff < 0) diff = diff * -1
        serviceHours.interpreted(currentHours, diff, targetHours)
    }

    @JvmStatic
    fun reportHoursApproval(approvedService: ApprovedServiceViewModel, serviceHours: HourServiceConsumer) {

        reportHoursInfo(hourInfoFromApproval(approvedService), serviceHours)
    }

    @JvmStatic
    fun reportHoursInfo(input: HourServiceInfo, serviceHours: HourServiceConsumer) {

        // The plan's service hours become the target, that is, the first argument of reportHours.
        reportHours(input.serviceHours, input.currentHours, serviceHours)
    }

    @JvmStatic
    @Throws(Exception::class)
    fun mileageInfoFromPlan(servicePlan: AssetServicePlanViewModel): MileageServiceInfo {

        if (servicePlan.serviceType != ServiceIntervalKind.Distance) throw Exception("Invalid type")

        return object : MileageServiceInfo {

            override val isOverdue: Boolean
                get() = servicePlan.overdue
            override val currentDistance: Double
                get() = servicePlan.totalRunningDistance ?: 0.0
            override val serviceDistance: Double
                get() = servicePlan.distanceCriteria?.serviceDistance?.toDouble() ?: 0.0
        }
    }

    @JvmStatic
    fun mileageInfoFromUnit(unitService: AssetServiceViewModel): MileageServiceInfo {

        if (ServiceIntervalType.fromKey(unitService.service_type) != ServiceIntervalType.KM) {
            throw Exception("Invalid type")
        }

        return object : MileageServiceInfo {

            override val isOverdue: Boolean
                get() = unitService.overdue ?: false
            /**
             * Unlike the hour view, now is taken directly as the distance, and !! throws when it
             * is null.
             */
            override val currentDistance: Double
                get() = unitService.now!!.toDouble()
            override val serviceDistance: Double
                get() = unitService.next_service!!.toDouble()
        }
    }

    @JvmStatic
    fun mileageInfoFromApproval(approvedService: ApprovedServiceViewModel): MileageServiceInfo {

        return object : MileageServiceInfo {

            override val isOverdue: Boolean
                get() = approvedService.overdueApproval
            override val currentDistance: Double
                get() = (approvedService.approvedAtValue ?: "0").toDouble()
            override val serviceDistance: Double
                get() = (approvedService.shouldBeApprovedAt ?: "0").toDouble()
        }
    }

    @JvmStatic
    fun reportMileageCallback(current: Double, service: Double, convert: Boolean, callback: (current: Double, difference: Double, service: Double, unit: DistanceUnit) -> Unit) {

        reportMileage(current, service, object : MileageServiceConsumer {

            override fun interpreted(current: Double, difference: Double, service: Double, unitOfMeasurement: DistanceUnit) {
                callback.invoke(current, difference, service, unitOfMeasurement)
            }
        }, convert)
    }

    @JvmStatic
    fun reportMileage(current: Double, service: Double, serviceMileage: MileageServiceConsumer, convert: Boolean) {

        val currentDistance: Double
        val serviceDistance: Double
        // The unit of measure is read from the logged-in user on each call, so AuthHelper must
        // have a user when this runs.
        val uoM = AuthHelper.instance.user.uoM
        // convert affects only the current value. The service value is always converted, so
        // callers passing false must supply a current distance that is already in the user's unit.
        currentDistance = if (convert) uoM.convertDistance(current) else current
        serviceDistance = uoM.convertDistance(service)
        // The gap is made non-negative like the other reports: current 120 and service 100 give
        // 20.
        var diff = serviceDistance - currentDistance
        if (diff < 0) diff = diff * -1
        serviceMileage.interpreted(currentDistance, diff, serviceDistance, uoM.distanceUnit)
    }

    @JvmStatic
    fun reportMileageApproval(approvedService: ApprovedServiceViewModel, serviceMileage: MileageServiceConsumer) {

        // convert is false, so the approval's current value reaches the consumer unconverted while
        // its service value is converted.
        reportMileageInfo(mileageInfoFromApproval(approvedService), serviceMileage, convert = false)
    }

    @JvmStatic
    fun reportMileageInfo(input: MileageServiceInfo, serviceMileage: MileageServiceConsumer, convert: Boolean) {

        reportMileage(input.currentDistance, input.serviceDistance, serviceMileage, convert)
    }

    fun hourInfoFromEvent(event: OnServiceHourEvent?): HourServiceInfo {

        return HourEventServiceInfo(event)
    }

    fun mileageInfoFromEvent(event: OnServiceKMEvent?): MileageServiceInfo {

        return KmEventServiceInfo(event)
    }

    /**
     * Lets reportCalendarCallback pass a plain lambda where a CalendarServiceConsumer is required,
     * forwarding all three values unchanged.
     */
    private class CalendarCallbackAdapter(val callback: (String, Long, String?) -> Unit): CalendarServiceConsumer {

        override fun interpreted(calendarDate: String, days: Long, time: String?) {

            callback.invoke(calendarDate, days, time)
        }
    }

    /**
     * The consumers receive values that are already computed. The difference passed to each one is
     * never negative.
     */
    interface MileageServiceConsumer {

        fun interpreted(current: Double, difference: Double, service: Double, unitOfMeasurement: DistanceUnit)
    }

    interface HourServiceConsumer {

        fun interpreted(currentHours: Int, difference: Int, serviceHours: Int)
    }

    interface CalendarServiceConsumer {

        fun interpreted(calendarDate: String, days: Long, time: String?)
    }
}
