/*
 * Mirrors the GraphQL SystemOfMeasurement enum: type lists the schema values, knownValues returns
 * the matching constants, and safeValueOf turns raw strings into constants.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class SystemOfMeasurement(val rawValue: String) {
    /**
     *  International System of Units
     */
    SI("SI"),
    /**
     *  Imperial (U.S.) System of Units
     */
    IMPERIAL("IMPERIAL"),
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        val type: EnumType = EnumType(
        		name = "SystemOfMeasurement",
        		values = listOf("SI", "IMPERIAL")
        )
        
        fun knownValues(): Array<SystemOfMeasurement> {
        	return arrayOf(SI, IMPERIAL)
        }
        
        /**
         * Any string outside the entries, such as "METRIC" or lowercase "si", yields UNKNOWN__
         * rather than throwing.
         */
        fun safeValueOf(rawValue: String): SystemOfMeasurement {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
