/*
 * Converts raw site-type strings to entries, returning UNKNOWN__ when none matches.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

@Suppress("EnumEntryName")
enum class SiteTypeSFS(
    override val rawValue: String
) : EnumWithRawValue {
    CONSTRUCTION_SITE("CONSTRUCTION_SITE"),
    DEPOT("DEPOT"),
    WORK_PLACE("WORK_PLACE"),
    AREA("AREA"),
    CLASSIC_ZONE("CLASSIC_ZONE"),
    CLASSIC_POI("CLASSIC_POI"),
    NOT_ON_SITE("NOT_ON_SITE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        fun safeValueOf(rawValue: String): SiteTypeSFS =
            values().find {
                // Lowercasing both sides lets "depot" resolve to DEPOT, but "work place" with a
                // space matches nothing and falls back.
                it.rawValue.lowercase() == rawValue.lowercase()
            } ?: UNKNOWN__
    }
}
