package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Enum for specifying the property to sort the securable groups by
 */
enum class SecurableGroupSortByProperty(
    override val rawValue: String
) : EnumValue {
    /**
     * Each rawValue must match the schema spelling exactly, because safeValueOf compares strings
     * case-sensitively.
     */
    ID("ID"),
    NAME("NAME"),
    DESCRIPTION("DESCRIPTION"),
    CREATED_BY_USER_ID("CREATED_BY_USER_ID"),
    CREATED_AT("CREATED_AT"),
    MODIFIED_BY_USER_ID("MODIFIED_BY_USER_ID"),
    MODIFIED_AT("MODIFIED_AT"),
    ASSET_COUNT("ASSET_COUNT"),
    USER_COUNT("USER_COUNT"),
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
        fun safeValueOf(rawValue: String): SecurableGroupSortByProperty {
            // Runs a linear scan over a fresh values() array on each call. A name that is not
            // listed, including an empty string, falls back to UNKNOWN__ and does not throw.
            return values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
