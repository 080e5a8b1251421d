/*
 * Converts raw service-state strings to entries, with UNKNOWN__ as the fallback.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

@Suppress("EnumEntryName")
enum class ServiceState(
    override val rawValue: String
) : EnumWithRawValue {
    Overdue("Overdue"),
    Resolved("Resolved"),
    Unknown("Unknown"),
    Upcoming("Upcoming"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        fun safeValueOf(rawValue: String): ServiceState =
            values().find {
                // Matching lowercases both sides, so "OVERDUE" gives Overdue, and "unknown" gives
                // Unknown rather than the UNKNOWN__ fallback.
                it.rawValue.lowercase() == rawValue.lowercase()
            } ?: UNKNOWN__
    }
}
