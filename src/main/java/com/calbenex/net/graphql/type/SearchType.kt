package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * The type of searches
 */
enum class SearchType(
  override val rawValue: String
) : EnumValue {
  /**
   * Asset
   */
  ASSETS("ASSETS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * ASSETS is the only known type; every other raw value becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SearchType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
