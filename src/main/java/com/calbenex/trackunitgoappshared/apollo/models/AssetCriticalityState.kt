/*
 * Three criticality levels whose Kotlin names differ in case from their raw strings; for example,
 * None has the raw value "NONE".
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

enum class AssetCriticalityState(override val rawValue: String) : EnumWithRawValue {
    None("NONE"),
    Low("LOW"),
    Critical("CRITICAL")
    ;

    /**
     * Any unmatched string yields None, which cannot be told apart from an explicit "NONE".
     */
    companion object {
        // Case-insensitive lookup by raw value, falling back to None
        fun safeValueOf(rawValue: String): AssetCriticalityState =
            EnumWithRawValue.safeValueOf<AssetCriticalityState>(
                rawValue
            ) ?: None
    }
}
