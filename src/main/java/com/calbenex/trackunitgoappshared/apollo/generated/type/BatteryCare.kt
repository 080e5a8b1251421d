/*
 * Maps the schema's battery-care enum, whose raw values are in mixed case, onto constants, and
 * falls back to UNKNOWN__ for any unrecognized string.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class BatteryCare(val rawValue: String) {
    OK("OK"),
    InsufficientCare("InsufficientCare"),
    ChargeImmediately("ChargeImmediately"),
    Unknown("Unknown"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                name = "BatteryCare",
                values = listOf("OK", "InsufficientCare", "ChargeImmediately", "Unknown")
        )

        fun knownValues(): Array<BatteryCare> = arrayOf(OK, InsufficientCare, ChargeImmediately,
            Unknown)

        /**
         * The match is case-sensitive, so "UNKNOWN" or "ok" yield UNKNOWN__, while the schema
         * value "Unknown" yields the Unknown constant.
         */
        fun safeValueOf(rawValue: String) = BatteryCare.values().firstOrNull { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
