package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 *  An enumeration of all error types that can occur when trying to set a user setting.
 */
enum class SetUserSettingErrorType(val rawValue: String) {
    /**
     *  The input does not include a key or a client
     */
    NO_KEY_OR_CLIENT_SPECIFIED("NO_KEY_OR_CLIENT_SPECIFIED"),
    /**
     *  The input include both a key and a custom key
     */
    BOTH_CUSTOM_KEY_AND_KEY_SPECIFIED("BOTH_CUSTOM_KEY_AND_KEY_SPECIFIED"),
    /**
     *  The input included an invalid JSON for the setting
     */
    INVALID_JSON_FOR_SETTING("INVALID_JSON_FOR_SETTING"),
    /**
     *  The update of the setting failed. Try again.
     */
    UPDATING_FAILED_TRY_AGAIN("UPDATING_FAILED_TRY_AGAIN"),
    /**
     *  Updating a protected key failed
     */
    UPDATING_PROTECTED_KEY_FAILED("UPDATING_PROTECTED_KEY_FAILED"),
    /**
     * Fallback for raw values this client does not list; it is kept out of type.values and
     * knownValues().
     */
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        val type: EnumType = EnumType(
        		name = "SetUserSettingErrorType",
        		values = listOf("NO_KEY_OR_CLIENT_SPECIFIED", "BOTH_CUSTOM_KEY_AND_KEY_SPECIFIED", "INVALID_JSON_FOR_SETTING", "UPDATING_FAILED_TRY_AGAIN", "UPDATING_PROTECTED_KEY_FAILED")
        )
        
        /**
         * Every constant except UNKNOWN__, in the same order as type.values.
         */
        fun knownValues(): Array<SetUserSettingErrorType> {
        	return arrayOf(NO_KEY_OR_CLIENT_SPECIFIED, BOTH_CUSTOM_KEY_AND_KEY_SPECIFIED, INVALID_JSON_FOR_SETTING, UPDATING_FAILED_TRY_AGAIN, UPDATING_PROTECTED_KEY_FAILED)
        }
        
        /**
         * An exact, case-sensitive match on rawValue; any other string, including an empty one,
         * gives UNKNOWN__ instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): SetUserSettingErrorType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
