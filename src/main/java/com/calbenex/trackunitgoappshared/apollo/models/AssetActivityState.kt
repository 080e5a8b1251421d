/*
 * Maps an asset's activity strings onto four constants, with a lookup that never returns null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

enum class AssetActivityState(override val rawValue: String) : EnumWithRawValue {
    IDLING("IDLING"),
    STOPPED("STOPPED"),
    UNKNOWN("UNKNOWN"),
    WORKING("WORKING")
    /**
     * The lone semicolon ends the constant list so that the companion object can follow it.
     */
    ;

    companion object {
        // Case-insensitive lookup by raw value, falling back to UNKNOWN
        fun safeValueOf(rawValue: String): AssetActivityState =
            EnumWithRawValue.safeValueOf<AssetActivityState>(
                rawValue
            ) ?: UNKNOWN
    }
}
