/*
 * Lists digital key modes, each carrying its exact wire string as rawValue, and safeValueOf turns
 * an incoming string into one of these modes.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

enum class DigitalKeyMode(override val rawValue: String) : EnumWithRawValue {
    DISABLED(rawValue = "DISABLED"),
    LOCKED_FOR_ALL(rawValue = "LOCKED_FOR_ALL"),
    NEVER_INITIALIZED(rawValue = "NEVER_INITIALIZED"),
    UNKNOWN(rawValue = "UNKNOWN"),
    UNLOCKED_FOR_ALL(rawValue = "UNLOCKED_FOR_ALL"),
    UNLOCKED_FOR_ALL_FIXED(rawValue = "UNLOCKED_FOR_ALL_FIXED"),
    UNLOCKED_FOR_KEY(rawValue = "UNLOCKED_FOR_KEY"),
    UNLOCKED_FOR_KEY_AND_PIN(rawValue = "UNLOCKED_FOR_KEY_AND_PIN"),
    UNLOCKED_FOR_PIN(rawValue = "UNLOCKED_FOR_PIN"),
    UNSUPPORTED(rawValue = "UNSUPPORTED"),
    ;

    companion object {
        /**
         * Strings with no match fall back to UNKNOWN, which is also a regular entry, so callers
         * cannot tell an explicit UNKNOWN from an unrecognized string.
         */
        fun safeValueOf(rawValue: String) = EnumWithRawValue.safeValueOf<DigitalKeyMode>(rawValue) ?: UNKNOWN
    }
}
