/*
 * Maps raw string values to event state constants, with UNKNOWN__ as the fallback.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

public enum class AssetEventState(
    override val rawValue: String
) : EnumWithRawValue {
    Open("Open"),
    Resolved("Resolved"),
    Dismissed("Dismissed"),
    Edited("Edited"),
    Activated("Activated"),

    /**
     * Fallback for raw values that match no other constant.
     */
    UNKNOWN__("UNKNOWN__");



    public companion object {

        /**
         * Lookup goes to the shared EnumWithRawValue helper, and a null result from it for an
         * unmatched value becomes UNKNOWN__.
         */
        public fun safeValueOf(rawValue: String): AssetEventState = (EnumWithRawValue.safeValueOf<AssetEventState>(rawValue) ?: UNKNOWN__)
    }
}
