package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Supported Sensor Data Types
 */
enum class SensorDataType(
    override val rawValue: String
) : EnumValue {
    /**
     * The raw values are the exact wire strings that safeValueOf matches. A type added on the
     * server but not here decodes as UNKNOWN__.
     */
    DOUBLE("DOUBLE"),
    STRING("STRING"),
    BOOLEAN("BOOLEAN"),
    RANGE("RANGE"),
    BINARY("BINARY"),
    ENUM("ENUM"),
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
        fun safeValueOf(rawValue: String): SensorDataType {
            // Matching is exact and case-sensitive, so "double" resolves to UNKNOWN__ and not to
            // DOUBLE.
            return values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
