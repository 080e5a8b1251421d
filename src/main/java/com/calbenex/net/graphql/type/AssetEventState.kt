package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Definition of the [AssetEventState] type
 */
enum class AssetEventState(
    override val rawValue: String
) : EnumValue {
  /**
   * Open
   */
  OPEN("Open"),
  /**
   * Resolved
   */
  RESOLVED("Resolved"),
  /**
   * Dismissed
   */
  DISMISSED("Dismissed"),
  /**
   * Edited
   */
  EDITED("Edited"),
  /**
   * Activated
   */
  ACTIVATED("Activated"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * rawValues here are capitalised words, not the constant names: "Open" matches OPEN, but "OPEN"
   * does not.
   */
  companion object {
    /**
     * Case-sensitive match, so "OPEN" or "open" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AssetEventState = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
