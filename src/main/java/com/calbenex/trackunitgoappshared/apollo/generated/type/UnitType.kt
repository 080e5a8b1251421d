/*
 * Turns server unit-type strings into MACHINE or VEHICLE, and returns UNKNOWN__ when no constant
 * matches.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class UnitType(
    val rawValue: String
) {
    MACHINE("MACHINE"),
    VEHICLE("VEHICLE"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType(
                    name = "UnitType",
                    values = listOf("MACHINE", "VEHICLE")
        )

        /**
         * UNKNOWN__ is left out here, so callers can list only real choices.
         */
        fun knownValues(): Array<UnitType> = arrayOf(
            MACHINE,
            VEHICLE
        )

        /**
         * The loop also checks UNKNOWN__, so passing "UNKNOWN__" returns that constant.
         */
        fun safeValueOf(rawValue: String): UnitType {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) {
                    return enumValue
                }
            }
            return UNKNOWN__
        }
    }
}
