package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 * Maps the schema enum by rawValue; the constant names match the raw strings exactly.
 */
enum class MobilePermissionsUnitOfMeasurement(val rawValue: String) {
    SI(rawValue = "SI"),

    US(rawValue = "US"),

    /**
     * Used by the Apollo SDK for unknown enums.
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        /**
         * All known enum values, excluding UNKNOWN__.
         */
        fun knownValues(): Array<MobilePermissionsUnitOfMeasurement> = arrayOf(
            SI,
            US
        )

        /**
         * Lists only SI and US, so UNKNOWN__ is never sent as a schema value.
         */
        val type: EnumType = EnumType(
            name = "MobilePermissionsUnitOfMeasurement",
            enumValues = listOf("SI", "US")
        )

        /**
         * Returns the enum constant of this type with the specified raw value or UNKNOWN__ if not found.
         */
        fun safeValueOf(rawValue: String): MobilePermissionsUnitOfMeasurement {
            // Matching is exact and case-sensitive, so "si" or an empty string yields UNKNOWN__
            // instead of throwing.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
