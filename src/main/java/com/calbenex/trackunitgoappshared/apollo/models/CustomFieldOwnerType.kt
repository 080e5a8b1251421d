/*
 * Lists custom-field owner kinds with raw strings and maps any string to a constant, with
 * unmatched input going to UNKNOWN__.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import java.util.Locale

public enum class CustomFieldOwnerType(
    public override val rawValue: String,
) : EnumWithRawValue {
    ACCOUNT("ACCOUNT"),
    IRIS_APP("IRIS_APP"),
    CALBENEX("CALBENEX"),
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        // Case-insensitive lookup by raw value, falling back to UNKNOWN__
        public fun safeValueOf(rawValue: String): CustomFieldOwnerType {
            // Locale.ROOT keeps the comparison the same whatever the default locale is.
            val lowered = rawValue.lowercase(Locale.ROOT)
            // Example: "iris_app" matches IRIS_APP once both sides are lowered, while an unlisted
            // string such as "owner" returns UNKNOWN__.
            return values().firstOrNull { it.rawValue.lowercase(Locale.ROOT) == lowered } ?: UNKNOWN__
        }
    }
}
