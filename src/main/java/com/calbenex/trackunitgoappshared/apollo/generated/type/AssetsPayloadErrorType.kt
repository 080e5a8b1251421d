/*
 * Maps the schema's two asset-payload error codes onto constants, with UNKNOWN__ as the fallback
 * for any code that is not in the list.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class AssetsPayloadErrorType(val rawValue: String) {
    CLIENT_LOCATION_NOT_GIVEN("CLIENT_LOCATION_NOT_GIVEN"),
    EMPTY_LIST_OF_IDS_GIVEN("EMPTY_LIST_OF_IDS_GIVEN"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                name = "AssetsPayloadErrorType",
                values = listOf("CLIENT_LOCATION_NOT_GIVEN", "EMPTY_LIST_OF_IDS_GIVEN")
        )

        fun knownValues(): Array<AssetsPayloadErrorType> = arrayOf(CLIENT_LOCATION_NOT_GIVEN,
            EMPTY_LIST_OF_IDS_GIVEN)

        /**
         * Finds the constant by an exact match on rawValue; for example "EMPTY_LIST_OF_IDS_GIVEN"
         * returns that constant, and any other string returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = AssetsPayloadErrorType.values().firstOrNull { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
