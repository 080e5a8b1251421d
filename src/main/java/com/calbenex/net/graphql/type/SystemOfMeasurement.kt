package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Supported systems of measurement
 */
enum class SystemOfMeasurement(
    override val rawValue: String
) : EnumValue {
    /**
     * Only these two systems decode to a real value. Any other string becomes UNKNOWN__ through
     * safeValueOf.
     */
    SI("SI"),
    IMPERIAL("IMPERIAL"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Resolves the enum value from its [rawValue] representation.
         * Returns [UNKNOWN__] if no matching value is found.
         *
         * @param rawValue String representation of the enum value
         * @return The matching enum value or [UNKNOWN__] if not found
         */
        fun safeValueOf(rawValue: String): SystemOfMeasurement {
            // The comparison is exact, so the string "si" does not match SI.
            return values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
