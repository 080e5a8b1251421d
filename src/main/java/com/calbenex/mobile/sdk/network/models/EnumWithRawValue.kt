package com.calbenex.mobile.sdk.network.models

import kotlin.enums.enumEntries

/**
 * Util interface for safely handling conversion from raw values into an enum type
 */
public interface EnumWithRawValue {
    public val rawValue: String

    public companion object {
        /**
         * Reified so the entries of T can be listed at the call site.
         */
        public inline fun <reified T> safeValueOf(rawValue: String): T? where T : Enum<T>, T : EnumWithRawValue {
            // Compares rawValue, not the enum name, ignoring case; returns null when nothing
            // matches, unlike AppEnvironment.safeValueOf, which has a default.
            return enumEntries<T>().find { rawValue.lowercase() == it.rawValue.lowercase() }
        }
    }
}
