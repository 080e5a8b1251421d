/*
 * Maps the schema's battery charge status enum onto constants, with UNKNOWN__ catching any string
 * outside the schema's three values.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class BatteryChargeStatus(val rawValue: String) {
    OFF("OFF"),
    ON("ON"),
    UNKNOWN("UNKNOWN"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                name = "BatteryChargeStatus",
                values = listOf("OFF", "ON", "UNKNOWN")
        )

        fun knownValues(): Array<BatteryChargeStatus> = arrayOf(OFF, ON, UNKNOWN)

        /**
         * UNKNOWN is a real schema value, separate from UNKNOWN__, so "UNKNOWN" maps to UNKNOWN
         * and any unmatched string maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = BatteryChargeStatus.values().firstOrNull { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
