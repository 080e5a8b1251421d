/*
 * Lists criterion kinds, each with a raw string, plus a lookup that maps any string to one
 * constant.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import java.util.Locale

public enum class CriteriaType(
    public override val rawValue: String,
) : EnumWithRawValue {
    Date("Date"),
    Distance("Distance"),
    Hour("Hour"),
    Unknown("Unknown"),
    ;

    public companion object {
        // Case-insensitive lookup by raw value, falling back to Unknown
        public fun safeValueOf(rawValue: String): CriteriaType {
            // Locale.ROOT keeps lowercasing the same whatever the default locale is.
            val lowered = rawValue.lowercase(Locale.ROOT)
            // Example: "DISTANCE" and "distance" both return Distance, while "km" matches nothing
            // and yields Unknown.
            return values().firstOrNull { it.rawValue.lowercase(Locale.ROOT) == lowered } ?: Unknown
        }
    }
}
