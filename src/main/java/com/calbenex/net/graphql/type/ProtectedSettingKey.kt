/*
 * Lists the setting keys as GraphQL enum values, each raw string equal to its constant name.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class ProtectedSettingKey(
  override val rawValue: String
) : EnumValue {
  LANGUAGE("LANGUAGE"),
  SYSTEM_OF_MEASUREMENT("SYSTEM_OF_MEASUREMENT"),
  FAVORITE_INSIGHTS_OPTIONS("FAVORITE_INSIGHTS_OPTIONS"),
  FAVORITE_ADVANCED_SENSORS_OPTIONS("FAVORITE_ADVANCED_SENSORS_OPTIONS"),
  SCAN_REGEX("SCAN_REGEX"),
  TIMEZONE("TIMEZONE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching scans every constant and is exact and case-sensitive, so "language" yields
     * UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): ProtectedSettingKey = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
