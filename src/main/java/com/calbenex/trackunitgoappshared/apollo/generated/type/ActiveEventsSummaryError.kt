/*
 * Maps the one GraphQL ActiveEventsSummaryError value, NOT_FOUND, to a constant and adds UNKNOWN__
 * for anything else.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class ActiveEventsSummaryError(val rawValue: String) {
    NOT_FOUND("NOT_FOUND"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                "ActiveEventsSummaryError",
                listOf(
                        "NOT_FOUND"
                )
        )

        fun knownValues(): Array<ActiveEventsSummaryError> {
            return arrayOf(
                NOT_FOUND
            )
        }

        /**
         * Matching is exact and case-sensitive, so "not_found" gives UNKNOWN__ and not NOT_FOUND.
         */
        fun safeValueOf(rawValue: String): ActiveEventsSummaryError {
            return values().find {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
