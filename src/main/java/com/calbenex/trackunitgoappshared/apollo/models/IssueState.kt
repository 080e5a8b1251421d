package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import java.util.Locale

enum class IssueState(override val rawValue: String) : EnumWithRawValue {
    OPEN("OPEN"),

    IN_PROGRESS("IN_PROGRESS"),

    RESOLVED("RESOLVED"),

    /**
     * Fallback for raw values that match no other entry.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Get an instance of IssueState from a raw string value, compared ignoring case.
         * @param rawValue
         * @return The matching instance of type IssueState, or IssueState.UNKNOWN__ if no entry matches.
         */
        fun safeValueOf(rawValue: String): IssueState {
            // Locale.ROOT keeps the match stable across device locales; under a Turkish locale "I"
            // would otherwise lower to a dotless i.
            val lowered = rawValue.lowercase(Locale.ROOT)
            // Because matching ignores case, "open" and "Open" both map to OPEN, and an unmatched
            // value gives UNKNOWN__ rather than throwing.
            return values().firstOrNull { it.rawValue.lowercase(Locale.ROOT) == lowered } ?: IssueState.UNKNOWN__
        }
    }
}
