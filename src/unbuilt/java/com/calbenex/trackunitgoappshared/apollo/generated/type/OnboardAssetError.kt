package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 * UNKNOWN_ERROR is a real schema value, separate from the client-side UNKNOWN__ fallback.
 */
enum class OnboardAssetError(val rawValue: String) {
    INVALID_ASSET(rawValue = "INVALID_ASSET"),

    NO_VALID_TELEMATICS_DEVICES(rawValue = "NO_VALID_TELEMATICS_DEVICES"),

    TELEMATICS_DEVICE_ALREADY_ATTACHED(rawValue = "TELEMATICS_DEVICE_ALREADY_ATTACHED"),

    UNKNOWN_ERROR(rawValue = "UNKNOWN_ERROR"),

    /**
     * Used by the Apollo SDK for unknown enums.
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        /**
         * All known enum values, excluding UNKNOWN__.
         */
        fun knownValues(): Array<OnboardAssetError> = arrayOf(
            INVALID_ASSET,
            NO_VALID_TELEMATICS_DEVICES,
            TELEMATICS_DEVICE_ALREADY_ATTACHED,
            UNKNOWN_ERROR
        )

        /**
         * Excludes UNKNOWN__, so this list must match knownValues() when a value is added.
         */
        val type: EnumType = EnumType(
            name = "OnboardAssetError",
            enumValues = listOf("INVALID_ASSET", "NO_VALID_TELEMATICS_DEVICES", "TELEMATICS_DEVICE_ALREADY_ATTACHED", "UNKNOWN_ERROR")
        )

        /**
         * Returns the enum constant of this type with the specified raw value or UNKNOWN__ if not found.
         */
        fun safeValueOf(rawValue: String): OnboardAssetError {
            // An unrecognised server value maps to UNKNOWN__, never to UNKNOWN_ERROR, so callers
            // must handle both.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
