/*
 * Lists recency buckets for an asset's last sighting, each holding its wire string as rawValue;
 * safeValueOf maps incoming strings back to constants.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import java.util.Locale

enum class AssetLastSeen(
    override val rawValue: String
) : EnumWithRawValue {
    LAST_HOUR(
        rawValue = "LAST_HOUR"
    ),
    LAST_24_HOURS(
        rawValue = "LAST_24_HOURS"
    ),
    LAST_7_DAYS(
        rawValue = "LAST_7_DAYS"
    ),
    LAST_30_DAYS(
        rawValue = "LAST_30_DAYS"
    ),
    OLDER_THAN_30_DAYS(
        rawValue = "OLDER_THAN_30_DAYS"
    ),
    UNKNOWN__(
        rawValue = "UNKNOWN__"
    );

    companion object {
        /**
         * Matches case-insensitively under Locale.ROOT, so "last_7_days" gives LAST_7_DAYS;
         * unmatched text yields UNKNOWN__ rather than an exception.
         */
        fun safeValueOf(rawValue: String): AssetLastSeen = entries.find { it.rawValue.lowercase(Locale.ROOT) == rawValue.lowercase(Locale.ROOT) } ?: UNKNOWN__
    }
}
