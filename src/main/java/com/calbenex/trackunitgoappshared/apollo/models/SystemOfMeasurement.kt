/*
 * Converts raw measurement-system strings to entries, accepting extra aliases for US customary
 * units before falling back to UNKNOWN__.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

@Suppress("EnumEntryName")
enum class SystemOfMeasurement(
    override val rawValue: String
) : EnumWithRawValue {
    SI("SI"),
    US_CUSTOMARY("US_CUSTOMARY"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        fun safeValueOf(rawValue: String): SystemOfMeasurement {
            // The case-insensitive match against entry names is tried first, so "si" gives SI.
            var measurement = values().find {
                it.rawValue.lowercase() == rawValue.lowercase()
            }
            if (measurement == null) {
                // Aliases accepted for US customary units
                measurement = when {
                    rawValue.lowercase() == "us" -> US_CUSTOMARY
                    rawValue.lowercase() == "imperial" -> US_CUSTOMARY
                    else -> UNKNOWN__
                }
            }
            return measurement
        }
    }
}
