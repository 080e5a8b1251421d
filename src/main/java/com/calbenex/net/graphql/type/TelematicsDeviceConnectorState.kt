package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Represents the state a telematics device connector can be in.
 */
enum class TelematicsDeviceConnectorState(
    override val rawValue: String
) : EnumValue {
    /**
     * Indicates that a connector is on
     */
    ON("ON"),
    /**
     * Indicates that a connector is off
     */
    OFF("OFF"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Only "ON" and "OFF" map to a real state. An unexpected string gives UNKNOWN__, so callers
     * cannot assume the connector is either on or off.
     */
    companion object {
        /**
         * Resolves the enum value from its [rawValue] representation.
         * Returns [UNKNOWN__] if no matching value is found.
         *
         * @param rawValue String representation of the enum value
         * @return The matching enum value or [UNKNOWN__] if not found
         */
        fun safeValueOf(rawValue: String): TelematicsDeviceConnectorState {
            // The linear scan covers three entries, so it costs next to nothing per call.
            return values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
