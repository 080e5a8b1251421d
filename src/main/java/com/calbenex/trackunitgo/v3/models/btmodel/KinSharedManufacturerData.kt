/*
 * Holds the advertisement fields shared by Kin tag models and derives display values from them:
 * elapsed hh:mm:ss strings, a battery voltage string and a low-battery flag. isMoving and location
 * are the only mutable state, and isMoving changes only through setMovingCounter.
 */
package com.calbenex.trackunitgo.v3.models.btmodel

import android.location.Location
import org.joda.time.Duration
import org.joda.time.Period
import org.joda.time.format.PeriodFormatterBuilder

abstract class KinSharedManufacturerData(
    val companyId: Int,
    val tagId: String,
    val battery: Float? = null,
    val txPower: Float? = null,
    val assetActivityOperating: Long? = null,
    val assetActivityMoving: Long? = null,
    val movingCounter: Int? = null,

    ) {
    var isMoving: Boolean = false
    private var location: Location? = null

    fun setLocation(location: Location) {
        this.location = location
    }

    /**
     * Example: moving 100 and operating 50 give a total of 150. A counter of 120 sets isMoving to
     * true, -1 sets it to false, and 150 or more leaves it unchanged. The total is returned in
     * every case.
     */
    fun setMovingCounter(movingCounter: Long): Long {
        val assetActivityTotal = (assetActivityMoving ?: 0) + (assetActivityOperating ?: 0)

        if (assetActivityTotal > movingCounter) {
            isMoving = movingCounter > -1 && movingCounter < assetActivityTotal
        }

        return assetActivityTotal
    }

    fun format(x: Float, number: Int): String {
        val format = "%.${number}f"
        return format.format(x)
    }


    /**
     * Prints at least two digits per field, separated by colons, so 3725 s becomes 01:02:05;
     * Duration.toPeriod keeps days in the hours field, so 90000 s prints as 25:00:00.
     */
    inline fun Period.elapsed(): String =
        PeriodFormatterBuilder()
            .printZeroAlways()
            .minimumPrintedDigits(2)
            .appendHours()
            .appendSuffix(":")
            .appendMinutes()
            .appendSuffix(":")
            .appendSeconds()
            .toFormatter()
            .print(this)

    /**
     * The stored value is in seconds and is multiplied by 1000 because Duration takes
     * milliseconds; it is null when assetActivityOperating is null.
     */
    val accumulatedWorking: String?
        get() = this.assetActivityOperating?.let {
            Duration(assetActivityOperating?.times(1000) ?: 0L).toPeriod().elapsed()
        }
    val accumulatedMoving: String?
        get() = this.assetActivityMoving?.let {
            Duration(assetActivityMoving?.times(1000) ?: 0L).toPeriod().elapsed()
        }

    val batteryVoltageString: String?
        get() = "${ battery?.let { format(it, 7) } }V"

    /**
     * A missing battery reading counts as 0 and is therefore reported as low.
     */
    val isBatteryLow: Boolean
        get() = (battery ?: 0f) < 2.5
}
