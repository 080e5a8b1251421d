/*
 * Maps server error-type strings to enum constants for unit service errors, and falls back to
 * UNKNOWN__ for any string that no constant matches, so an unexpected value never throws.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class UnitServicesErrorType(
    val rawValue: String
) {
    UNITID_NOT_FOUND("UNITID_NOT_FOUND"),
    IRIS_API_ERROR("IRIS_API_ERROR"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * Lists only the two real values, because UNKNOWN__ is a client-side fallback.
         */
        val type: EnumType = EnumType(
                    name = "UnitServicesErrorType",
                    values = listOf("UNITID_NOT_FOUND", "IRIS_API_ERROR")
        )

        fun knownValues(): Array<UnitServicesErrorType> = arrayOf(
            UNITID_NOT_FOUND,
            IRIS_API_ERROR
        )

        fun safeValueOf(rawValue: String): UnitServicesErrorType {
            // The scan is exact and case-sensitive, so "unitid_not_found" returns UNKNOWN__.
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) {
                    return enumValue
                }
            }
            return UNKNOWN__
        }
    }
}
