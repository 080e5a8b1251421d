package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class DataGranularity(
  override val rawValue: String
) : EnumValue {
  FULL("FULL"),
  MAXONEPERHOUR("MAXONEPERHOUR"),
  MAXONEPERMINUTE("MAXONEPERMINUTE"),
  /**
   * Returned by safeValueOf for raw values that match no other entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Linear scan over values(); an unmatched string yields UNKNOWN__ instead of throwing like
     * valueOf.
     */
    fun safeValueOf(rawValue: String): DataGranularity = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
