package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Definition of the [AssetCriticalityState] type
 */
enum class AssetCriticalityState(
    override val rawValue: String
) : EnumValue {
  /**
   * None
   */
  NONE("NONE"),
  /**
   * Low
   */
  LOW("LOW"),
  /**
   * Critical
   */
  CRITICAL("CRITICAL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * No schema-level UNKNOWN here, so UNKNOWN__ is the only fallback for unrecognised criticality
   * strings.
   */
  companion object {
    /**
     * Matching is exact and case-sensitive; any miss yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AssetCriticalityState = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
