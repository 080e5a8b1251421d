/*
 * Maps update-asset error strings to UPDATE_ASSET_FAILED, and maps every other string to
 * UNKNOWN__.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class UpdateAssetErrorType(
    val rawValue: String
) {
    UPDATE_ASSET_FAILED("UPDATE_ASSET_FAILED"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * UNKNOWN__ is left out of the schema values and out of knownValues.
         */
        val type: EnumType = EnumType(
                    name = "UpdateAssetErrorType",
                    values = listOf("UPDATE_ASSET_FAILED")
        )

        fun knownValues(): Array<UpdateAssetErrorType> = arrayOf(
            UPDATE_ASSET_FAILED
        )

        /**
         * For example, "UPDATE_ASSET_FAILED" returns UPDATE_ASSET_FAILED, while "FAILED" or an
         * empty string returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): UpdateAssetErrorType {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) {
                    return enumValue
                }
            }
            return UNKNOWN__
        }
    }
}
