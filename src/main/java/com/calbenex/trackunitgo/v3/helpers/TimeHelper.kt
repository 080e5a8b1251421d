/*
 * Converts between java.time, kotlinx Instant and display strings, and gives the bounds of today
 * in the system time zone. Today's bounds are recomputed on every call or property read.
 */
package com.calbenex.trackunitgo.v3.helpers

import kotlinx.datetime.Instant as c_2
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Treats the local time as if it were already UTC, with no shift.
 */
fun LocalDateTime.toUtcFormat(): Instant {
    return this.toInstant(ZoneOffset.UTC)
}

/**
 * Reads the local time in the system zone before converting: 10:00 in a UTC+2 zone becomes 08:00Z.
 */
fun LocalDateTime.convertToUtcTime(): Instant {
    val timezone = ZoneId.systemDefault()
    val toUTCTimeZone = ZoneOffset.UTC
    return this.atZone(timezone).withZoneSameInstant(toUTCTimeZone).toInstant()
}


fun LocalDate.prettyString(): String {
    // Day, abbreviated month and four-digit year, using the formatter's default locale.
    val formatter = DateTimeFormatter.ofPattern("dd LLL yyyy")
    return this.format(formatter)
}

/**
 * A null start means today, and a null end means the start, so equal dates show as a single date.
 */
fun dateRangeFormatter(startDate: LocalDate?, toDate: LocalDate?): String {
    val startDate = startDate ?: LocalDate.now()
    val endDate = toDate ?: startDate

    return if (startDate.isEqual(endDate)) {
        startDate.prettyString()
    } else {
        startDate.prettyString() + " - " + endDate.prettyString()
    }
}


fun Instant.toKotlinInstant(): c_2 {
    // Anything finer than milliseconds is dropped.
    return c_2.fromEpochMilliseconds(this.toEpochMilli())
}

fun Instant.toLocalTime(): LocalDateTime {
    return this.atZone(ZoneId.systemDefault()).toLocalDateTime()
}

fun getStartTimeOfToday(): Instant {
    val startOfDay: ZonedDateTime =
        LocalDate.now(ZoneId.systemDefault()).atStartOfDay(ZoneId.systemDefault())
    return startOfDay.toInstant()
}

val startTimeOfToday: Instant @JvmName("startTimeOfTodayValue") get() = getStartTimeOfToday()

val endTimeOfToday: Instant @JvmName("endTimeOfTodayValue") get() = getEndTimeOfToday()

fun getEndTimeOfToday(): Instant {
    // Adds exactly 24 hours to the instant of local midnight.
    return getStartTimeOfToday().plus(1, ChronoUnit.DAYS)
}

fun getStartAndEndTimeOfToday(): Pair<Instant, Instant> {
    return Pair(getStartTimeOfToday(), getEndTimeOfToday())
}

/**
 * Formats in the device locale and the system time zone, down to minutes.
 */
fun c_2.prettyString(): String {
    return SimpleDateFormat(
        "dd LLL yyyy HH:mm",
        Locale.getDefault()
    ).format(this.toEpochMilliseconds())
}
