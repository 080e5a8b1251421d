/*
 * Mirrors the GraphQL TelematicsDeviceConnectorState enum of ON and OFF, adding UNKNOWN__ so
 * values this client does not know can still be represented.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 *  Telematics device connector states
 */
enum class TelematicsDeviceConnectorState(val rawValue: String) {
    /**
     *  Telematics Device Connector is ON
     */
    ON("ON"),
    /**
     *  Telematics Device Connector is OFF
     */
    OFF("OFF"),
    /**
     * Left out of both type.values and knownValues, so it never counts as a schema value.
     */
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        val type: EnumType = EnumType(
        		name = "TelematicsDeviceConnectorState",
        		values = listOf("ON", "OFF")
        )
        
        fun knownValues(): Array<TelematicsDeviceConnectorState> {
        	return arrayOf(ON, OFF)
        }
        
        /**
         * Matching is exact and case-sensitive: "ON" yields ON, while "on" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TelematicsDeviceConnectorState {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
