package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Sort order with values of ascending and descending
 */
enum class SortOrder(
    override val rawValue: String
) : EnumValue {
    /**
     * Indicates the sort order is ascending
     */
    ASC("ASC"),
    /**
     * Indicates the sort order is descending
     */
    DESC("DESC"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * ASC and DESC are the only orders the server defines. UNKNOWN__ exists only for decoding, so
     * it should not be sent as a sort order.
     */
    companion object {
        /**
         * Resolves the enum value from its [rawValue] representation.
         * Returns [UNKNOWN__] if no matching value is found.
         *
         * @param rawValue String representation of the enum value
         * @return The matching enum value or [UNKNOWN__] if not found
         */
        fun safeValueOf(rawValue: String): SortOrder {
            // A lowercase "asc" or any other spelling resolves to UNKNOWN__ and not to ASC.
            return values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
