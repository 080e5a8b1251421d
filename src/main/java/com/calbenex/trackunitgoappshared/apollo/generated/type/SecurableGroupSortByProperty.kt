/*
 * Maps SecurableGroupSortByProperty schema strings to Kotlin constants and describes the enum to
 * Apollo as an EnumType.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class SecurableGroupSortByProperty(
    val rawValue: String,
) {
    ID("ID"),
    NAME("NAME"),
    DESCRIPTION("DESCRIPTION"),
    CREATED_BY_USER_ID("CREATED_BY_USER_ID"),
    CREATED_AT("CREATED_AT"),
    MODIFIED_BY_USER_ID("MODIFIED_BY_USER_ID"),
    MODIFIED_AT("MODIFIED_AT"),
    ASSET_COUNT("ASSET_COUNT"),
    USER_COUNT("USER_COUNT"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType("SecurableGroupSortByProperty", listOf("ID", "NAME", "DESCRIPTION",
                "CREATED_BY_USER_ID", "CREATED_AT", "MODIFIED_BY_USER_ID", "MODIFIED_AT", "ASSET_COUNT",
                "USER_COUNT"))

        /**
         * Returns the nine schema values and omits the UNKNOWN__ fallback that safeValueOf uses.
         */
        fun knownValues(): Array<SecurableGroupSortByProperty> = arrayOf(ID, NAME, DESCRIPTION, CREATED_BY_USER_ID,
                CREATED_AT, MODIFIED_BY_USER_ID, MODIFIED_AT, ASSET_COUNT, USER_COUNT)

        /**
         * Matches rawValue exactly and case-sensitively: "NAME" gives NAME, while "name" or any
         * unlisted string gives UNKNOWN__ rather than throwing.
         */
        fun safeValueOf(rawValue: String): SecurableGroupSortByProperty = values().firstOrNull { it.rawValue ==
                    rawValue } ?: UNKNOWN__
    }
}
