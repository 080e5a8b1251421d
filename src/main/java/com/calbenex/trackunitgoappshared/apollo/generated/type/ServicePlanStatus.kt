/*
 * Converts ServicePlanStatus schema strings to Kotlin constants and describes the enum to Apollo
 * as an EnumType.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class ServicePlanStatus(
    val rawValue: String,
) {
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
    /**
     * UNKNOWN is a real schema value that appears in type and knownValues, and it is distinct from
     * the UNKNOWN__ fallback below.
     */
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType("ServicePlanStatus", listOf("DRAFT", "FULLY_CONFIGURED", "HAS_PLAN",
                "MISSING_PROVIDER", "MISSING_PLAN", "HAS_SERVICE_PROVIDER", "OVERDUE", "PLANNED", "UPCOMING",
                "COMPLETE", "UNKNOWN"))

        fun knownValues(): Array<ServicePlanStatus> = arrayOf(DRAFT, FULLY_CONFIGURED, HAS_PLAN, MISSING_PROVIDER,
                MISSING_PLAN, HAS_SERVICE_PROVIDER, OVERDUE, PLANNED, UPCOMING, COMPLETE, UNKNOWN)

        /**
         * Matches the string exactly against every constant: "UNKNOWN" gives UNKNOWN, whereas an
         * unlisted string such as "ARCHIVED" falls through to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ServicePlanStatus = values().firstOrNull { it.rawValue == rawValue } ?:
                UNKNOWN__
    }
}
