package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Error types returned when unfollowing an asset
 */
enum class UnfollowPayloadErrorType(
    override val rawValue: String
) : EnumValue {
    /**
     * ASSET_NOT_FOUND is the only known error here. Any other error string comes back as
     * UNKNOWN__.
     */
    ASSET_NOT_FOUND("ASSET_NOT_FOUND"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Resolves the enum value from its [rawValue] representation.
         * Returns [UNKNOWN__] if no matching value is found.
         *
         * @param rawValue String representation of the enum value
         * @return The matching enum value or [UNKNOWN__] if not found
         */
        fun safeValueOf(rawValue: String): UnfollowPayloadErrorType {
            // The string is matched exactly, so a null or mismatched case cannot reach
            // ASSET_NOT_FOUND. Null is also ruled out by the non-null parameter type.
            return values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
