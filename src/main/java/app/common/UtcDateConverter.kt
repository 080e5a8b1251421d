/*
 * Extension helpers move a Joda DateTime into the UTC zone and turn it into a java.util.Date,
 * logging each value before and after at verbose level.
 */
package app.common

import logging.Logger
import java.text.SimpleDateFormat
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object UtcDateConverter {
    /**
     * Returns this date-time as a Date with "Z" as timezone
     */
    fun DateTime.toDateUTC(): Date {
        Logger.forest.verbose("DateTime.toDateUTC() Local: $this");
        // toUTC makes the ISO text end in Z, the literal that the pattern below expects.
        val dateString = this.toUTC().toString()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val date = dateFormat.parse(dateString)
        Logger.forest.verbose("DateTime.toDateUTC() UTC: $date")
        return date
    }

    fun DateTime.toUTC(): DateTime {
        Logger.forest.verbose("DateTime.toUTC() Local: $this");
        val output = this.withZone(DateTimeZone.UTC)
        Logger.forest.verbose("DateTime.toUTC() UTC: $output");
        return output
    }
}
