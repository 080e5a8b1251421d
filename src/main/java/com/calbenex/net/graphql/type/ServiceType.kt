package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * An enumeration of service types
 */
enum class ServiceType(
    override val rawValue: String
) : EnumValue {
    /**
     * The raw strings are sent and received verbatim, so renaming a constant's rawValue breaks
     * decoding of existing responses.
     */
    HOUR1("HOUR1"),
    HOUR2("HOUR2"),
    CALENDAR("CALENDAR"),
    KM("KM"),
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
        fun safeValueOf(rawValue: String): ServiceType {
            // Any string outside the listed raw values returns UNKNOWN__ and does not throw.
            return values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
