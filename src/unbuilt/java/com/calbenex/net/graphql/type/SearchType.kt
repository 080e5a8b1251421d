package com.calbenex.net.graphql.type

import k4.f_2

/**
 * The type of searches
 */
enum class SearchType(
  override val rawValue: String
) : f_2 {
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
