/*
 * Converts raw data-type strings to entries, falling back to UNKNOWN__ for anything unmatched.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

@Suppress("EnumEntryName")
enum class SensorDataType(
    override val rawValue: String
) : EnumWithRawValue {
    DOUBLE("DOUBLE"),
    STRING("STRING"),
    BOOLEAN("BOOLEAN"),
    RANGE("RANGE"),
    BINARY("BINARY"),
    ENUM("ENUM"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        fun safeValueOf(rawValue: String): SensorDataType =
            values().find {
                // Both sides are lowercased, so "double" yields DOUBLE, and a miss such as "float"
                // yields UNKNOWN__.
                it.rawValue.lowercase() == rawValue.lowercase()
            } ?: UNKNOWN__
    }
}
