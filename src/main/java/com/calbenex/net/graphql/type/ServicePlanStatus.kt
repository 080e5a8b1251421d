package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * The Status of a Service Plan
 */
enum class ServicePlanStatus(
    override val rawValue: String
) : EnumValue {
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
     * UNKNOWN is a real schema value and stays distinct from UNKNOWN__, the client fallback.
     * Callers must not merge the two.
     */
    UNKNOWN("UNKNOWN"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Resolves the enum value from its [rawValue] representation.
         * Returns [UNKNOWN__] if no matching value is found.
         *
         * @param rawValue String representation of the enum value
         * @return The matching enum value or [UNKNOWN__] if not found
         */
        fun safeValueOf(rawValue: String): ServicePlanStatus {
            // An unmatched string, such as a new server status, yields UNKNOWN__ and never
            // UNKNOWN. An exact "UNKNOWN" still maps to UNKNOWN.
            return values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
