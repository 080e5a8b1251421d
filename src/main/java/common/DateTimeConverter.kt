/*
 * toDate keeps the instant; the DateTime's time zone is not carried over.
 */
package common

import org.joda.time.DateTime
import java.util.Date

/**
 * Turns the Joda times of the insight screens into the Date that the GraphQL interval input takes.
 */
object DateTimeConverter {
    fun convert(dateTime: DateTime): Date = dateTime.toDate()
}
