package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Definition of the [AssetActivityState] type
 */
enum class AssetActivityState(
    override val rawValue: String
) : EnumValue {
  /**
   * Idling
   */
  IDLING("IDLING"),
  /**
   * Stopped
   */
  STOPPED("STOPPED"),
  /**
   * Unknown
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Working
   */
  WORKING("WORKING"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * UNKNOWN is a value the server itself sends; UNKNOWN__ only marks strings this enum does not
   * recognise.
   */
  companion object {
    /**
     * Unmatched or empty input returns UNKNOWN__, never UNKNOWN, and never throws.
     */
    fun safeValueOf(rawValue: String): AssetActivityState = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
