/*
 * Maps raw strings to a fixed set of recency buckets, never throwing on an unrecognised value.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class AssetLastSeen(
  override val rawValue: String
) : EnumValue {
  LAST_HOUR("LAST_HOUR"),
  LAST_24_HOURS("LAST_24_HOURS"),
  LAST_7_DAYS("LAST_7_DAYS"),
  LAST_30_DAYS("LAST_30_DAYS"),
  OLDER_THAN_30_DAYS("OLDER_THAN_30_DAYS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Matching is exact and case-sensitive, so "last_hour" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AssetLastSeen = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
