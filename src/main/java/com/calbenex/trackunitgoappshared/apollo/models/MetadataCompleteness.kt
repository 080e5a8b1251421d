package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import java.util.Locale

enum class MetadataCompleteness(override val rawValue: String) : EnumWithRawValue {
    /**
     * Partial means that the body of metadata that has been filled is still incomplete.
     */
    PARTIAL("PARTIAL"),

    /**
     * Complete means that the filling of the body of metadata has been completed.
     */
    COMPLETE("COMPLETE"),

    /**
     * Fallback for raw values that match no other entry.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Get an instance of MetadataCompleteness from a raw string value, compared ignoring case.
         * @param rawValue
         * @return The matching instance of type MetadataCompleteness, or MetadataCompleteness.UNKNOWN__ if no entry matches.
         */
        fun safeValueOf(rawValue: String): MetadataCompleteness {
            val lowered = rawValue.lowercase(Locale.ROOT)
            // Input "complete" resolves to COMPLETE; "done" falls back to UNKNOWN__.
            return values().firstOrNull { it.rawValue.lowercase(Locale.ROOT) == lowered } ?: MetadataCompleteness.UNKNOWN__
        }
    }
}
