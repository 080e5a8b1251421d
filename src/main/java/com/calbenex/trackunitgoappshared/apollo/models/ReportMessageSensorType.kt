/*
 * Turns a raw sensor string into one of six input types or one output type, with UNKNOWN__ as the
 * fallback.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

@kotlin.Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN")
enum class ReportMessageSensorType(override val rawValue: kotlin.String) : EnumWithRawValue {
    INPUT1("INPUT1"),
    INPUT2("INPUT2"),
    INPUT3("INPUT3"),
    INPUT4("INPUT4"),
    INPUT5("INPUT5"),
    INPUT6("INPUT6"),
    OUTPUT1("OUTPUT1"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns UNKNOWN__ when the shared lookup gives null, so callers always get a non-null
         * entry.
         */
        fun safeValueOf(rawValue: String) = EnumWithRawValue.safeValueOf<ReportMessageSensorType>(rawValue) ?: ReportMessageSensorType.UNKNOWN__
    }
}
