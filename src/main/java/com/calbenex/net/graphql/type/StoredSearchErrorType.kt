package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Errors that can occur when saving a search
 */
enum class StoredSearchErrorType(
    override val rawValue: String
) : EnumValue {
    /**
     * Unknown error
     */
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    /**
     * Search Type not found
     */
    SEARCH_TYPE_NOT_FOUND("SEARCH_TYPE_NOT_FOUND"),
    /**
     * Search is invalid
     */
    INVALID_SEARCH("INVALID_SEARCH"),
    /**
     * Search limit exceeded
     */
    MAXIMUM_STORED_LIMIT("MAXIMUM_STORED_LIMIT"),
    /**
     * Search is not found
     */
    SEARCH_NOT_FOUND("SEARCH_NOT_FOUND"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * UNKNOWN_ERROR is a server-defined code and is separate from UNKNOWN__. UNKNOWN__ only means
     * the string was not recognised by this client.
     */
    companion object {
        /**
         * Resolves the enum value from its [rawValue] representation.
         * Returns [UNKNOWN__] if no matching value is found.
         *
         * @param rawValue String representation of the enum value
         * @return The matching enum value or [UNKNOWN__] if not found
         */
        fun safeValueOf(rawValue: String): StoredSearchErrorType {
            // Unrecognised codes, such as a new server error type, fall back to UNKNOWN__. Callers
            // therefore need a default branch when they match on the result.
            return values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
