package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import java.util.Locale

enum class TelematicsDeviceType(override val rawValue: String) : EnumWithRawValue {
    KIN("KIN"),

    BLUETOOTH_TAG("BLUETOOTH_TAG"),

    /**
     * Fallback constant for raw values that match no other constant.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        // Case-insensitive lookup by raw value
        fun safeValueOf(rawValue: String): TelematicsDeviceType {
            // Both sides are lowercased with Locale.ROOT, so matching does not depend on the
            // device's default locale.
            val lowered = rawValue.lowercase(Locale.ROOT)
            // Any raw value that matches no constant, including an empty string, yields UNKNOWN__
            // instead of throwing.
            return values().firstOrNull { it.rawValue.lowercase(Locale.ROOT) == lowered } ?: UNKNOWN__
        }
    }
}
