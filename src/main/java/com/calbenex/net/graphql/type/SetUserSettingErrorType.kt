package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Errors returned when setting a user setting
 */
enum class SetUserSettingErrorType(
    override val rawValue: String
) : EnumValue {
    /**
     * Occurs when no key or client is specified.
     */
    NO_KEY_OR_CLIENT_SPECIFIED("NO_KEY_OR_CLIENT_SPECIFIED"),
    /**
     * Occurs when both a custom key and a key are specified.
     */
    BOTH_CUSTOM_KEY_AND_KEY_SPECIFIED("BOTH_CUSTOM_KEY_AND_KEY_SPECIFIED"),
    /**
     * Occurs when the value provided is not json formatted.
     */
    INVALID_JSON_FOR_SETTING("INVALID_JSON_FOR_SETTING"),
    /**
     * Occurs when an error occurs while trying to set a value.
     */
    UPDATING_FAILED_TRY_AGAIN("UPDATING_FAILED_TRY_AGAIN"),
    /**
     * Occurs when updating a protected key fails.
     */
    UPDATING_PROTECTED_KEY_FAILED("UPDATING_PROTECTED_KEY_FAILED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * safeValueOf lets a response carry an error code this client does not know. The caller then
     * sees UNKNOWN__, so error handling should include a branch for it.
     */
    companion object {
        /**
         * Resolves the enum value from its [rawValue] representation.
         * Returns [UNKNOWN__] if no matching value is found.
         *
         * @param rawValue String representation of the enum value
         * @return The matching enum value or [UNKNOWN__] if not found
         */
        fun safeValueOf(rawValue: String): SetUserSettingErrorType {
            // The first rawValue that is equal wins. The raw values are unique, so at most one
            // entry can match.
            return values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
