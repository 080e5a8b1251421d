/*
 * Converts ServiceType schema strings such as HOUR1 or KM to Kotlin constants and describes the
 * enum to Apollo.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class ServiceType(
    val rawValue: String,
) {
    HOUR1("HOUR1"),
    HOUR2("HOUR2"),
    CALENDAR("CALENDAR"),
    KM("KM"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType("ServiceType", listOf("HOUR1", "HOUR2", "CALENDAR", "KM"))

        fun knownValues(): Array<ServiceType> = arrayOf(HOUR1, HOUR2, CALENDAR, KM)

        /**
         * Unmatched strings, including a lowercase "km", return UNKNOWN__ rather than throwing.
         */
        fun safeValueOf(rawValue: String): ServiceType = values().firstOrNull { it.rawValue == rawValue } ?:
                UNKNOWN__
    }
}
