/*
 * Converts raw plan-status strings to entries, returning UNKNOWN when none matches.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

@Suppress("EnumEntryName")
enum class ServicePlanStatus(
    override val rawValue: String
) : EnumWithRawValue {
    DRAFT("DRAFT"),
    FULLY_CONFIGURED("FULLY_CONFIGURED"),
    HAS_PLAN("HAS_PLAN"),
    MISSING_PROVIDER("MISSING_PROVIDER"),
    MISSING_PLAN("MISSING_PLAN"),
    HAS_SERVICE_PROVIDER("HAS_SERVICE_PROVIDER"),
    OVERDUE("OVERDUE"),
    PLANNED("PLANNED"),
    UPCOMING("UPCOMING"),
    COMPLETE("COMPLETE"),
    UNKNOWN("UNKNOWN"),
    ;

    companion object {
        fun safeValueOf(rawValue: String): ServicePlanStatus =
            values().find {
                // Matching ignores case, so "overdue" gives OVERDUE; because UNKNOWN is also a
                // real entry, a literal "UNKNOWN" and an unmatched string cannot be told apart.
                it.rawValue.lowercase() == rawValue.lowercase()
            } ?: UNKNOWN
    }
}
