package com.calbenex.mobile.sdk.network.config

/**
 * Provides an enum for selecting multiple environments
 */
public enum class AppEnvironment {
    PRODUCTION,
    STAGING,
    DEVELOPMENT,
    LOCAL_MOCK,
    ;

    public companion object {
        /**
         * Safe type conversion from String value to an enum type, based on its name
         * @param rawValue raw value that matches name of an existing [AppEnvironment] entry
         * @return selected [AppEnvironment] entry by name, or the default one ([PRODUCTION]) if not found
         */
        public fun safeValueOf(rawValue: String): AppEnvironment {
            // Matching ignores case, so "staging" and "STAGING" both select STAGING; any unknown
            // or empty value falls back to PRODUCTION rather than failing.
            return entries.firstOrNull { it.name.lowercase() == rawValue.lowercase() } ?: PRODUCTION
        }
    }
}
