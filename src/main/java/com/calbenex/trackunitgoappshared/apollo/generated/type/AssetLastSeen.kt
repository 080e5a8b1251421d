/*
 * Maps the GraphQL enum AssetLastSeen onto Kotlin constants, each carrying its exact wire string
 * in rawValue. The companion's type descriptor and knownValues both list the five real values in
 * declaration order. safeValueOf turns any incoming string into a constant without throwing.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 * Represents the time since the asset was last seen.
 */
enum class AssetLastSeen(val rawValue: String) {
    /**
     * Last hour
     */
    LAST_HOUR("LAST_HOUR"),
    /**
     * Last 24 hours
     */
    LAST_24_HOURS("LAST_24_HOURS"),
    /**
     * Last 7 days
     */
    LAST_7_DAYS("LAST_7_DAYS"),
    /**
     * Last 30 days
     */
    LAST_30_DAYS("LAST_30_DAYS"),
    /**
     * More than 30 days ago
     */
    OLDER_THAN_30_DAYS("OLDER_THAN_30_DAYS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("AssetLastSeen", listOf(
          LAST_HOUR.rawValue,
          LAST_24_HOURS.rawValue,
          LAST_7_DAYS.rawValue,
          LAST_30_DAYS.rawValue,
          OLDER_THAN_30_DAYS.rawValue
        ))

        fun knownValues(): Array<AssetLastSeen> = arrayOf(
          LAST_HOUR,
          LAST_24_HOURS,
          LAST_7_DAYS,
          LAST_30_DAYS,
          OLDER_THAN_30_DAYS
        )

        /**
         * Matching is exact and case-sensitive: "LAST_7_DAYS" gives LAST_7_DAYS, while
         * "last_7_days" or any value this enum lacks gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AssetLastSeen = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
