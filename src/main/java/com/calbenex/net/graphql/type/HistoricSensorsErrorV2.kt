/*
 * Lists the failure codes returned by historic sensor requests, each constant holding its exact
 * wire string.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class HistoricSensorsErrorV2(
    override val rawValue: String
) : EnumValue {
    NO_VALID_DATE_RANGE("NO_VALID_DATE_RANGE"),
    BAD_REQUEST("BAD_REQUEST"),
    NO_ID_INPUT("NO_ID_INPUT"),
    NO_ASSET_FOUND("NO_ASSET_FOUND"),
    INVALID_ASSET_TYPE("INVALID_ASSET_TYPE"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * Checks every constant by raw value, and any string that matches none of them becomes
         * UNKNOWN__ instead of raising an error.
         */
        public fun safeValueOf(rawValue: String): HistoricSensorsErrorV2 = values().find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
