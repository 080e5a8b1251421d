/*
 * Maps raw asset field name strings to constants, and uses UNKNOWN__ when a raw value matches none
 * of them.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

public enum class AssetFieldName(
    override val rawValue: String
) : EnumWithRawValue {
    ASSET_TYPE("ASSET_TYPE"),
    TYPE("TYPE"),
    BRAND("BRAND"),
    MODEL("MODEL"),
    SERIAL_NUMBER("SERIAL_NUMBER"),
    PRODUCTION_YEAR("PRODUCTION_YEAR"),
    NAME("NAME"),
    EXTERNAL_REFERENCE("EXTERNAL_REFERENCE"),

    /**
     * Fallback for raw values that match no other constant.
     */
    UNKNOWN__("UNKNOWN__");



    public companion object {

        /**
         * Callers always get a non-null constant, because a null from the shared helper for an
         * unmatched value becomes UNKNOWN__.
         */
        public fun safeValueOf(rawValue: String): AssetFieldName = EnumWithRawValue.safeValueOf<AssetFieldName>(rawValue)
                ?: AssetFieldName.UNKNOWN__
    }
}
