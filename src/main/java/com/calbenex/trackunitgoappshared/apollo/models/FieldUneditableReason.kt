/*
 * Lists the reasons a field cannot be edited, each with its raw API string, and UNKNOWN__ catches
 * any value that is not recognised.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import java.util.Locale

enum class FieldUneditableReason(override val rawValue: String) : EnumWithRawValue {
    NO_PERMISSION("NO_PERMISSION"),
    NOT_OWNER_ACCOUNT("NOT_OWNER_ACCOUNT"),
    ASSET_TYPE_DISALLOWS_CHANGE("ASSET_TYPE_DISALLOWS_CHANGE"),
    MACHINE_SPECIFIC_RESTRICTION("MACHINE_SPECIFIC_RESTRICTION"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        // Case-insensitive lookup by raw value, falling back to UNKNOWN__
        fun safeValueOf(rawValue: String): FieldUneditableReason {
            // Both sides are lowercased with Locale.ROOT, so "no_permission" matches NO_PERMISSION
            // whatever the device locale is.
            val lowered = rawValue.lowercase(Locale.ROOT)
            return values().firstOrNull { it.rawValue.lowercase(Locale.ROOT) == lowered } ?: UNKNOWN__
        }
    }
}
