/*
 * Maps the GraphQL enum ProtectedSettingKey to Kotlin constants whose rawValue equals the wire
 * string. The companion holds the schema description, the known constants, and a lookup that never
 * throws on unknown input.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class ProtectedSettingKey(val rawValue: String) {
  LANGUAGE("LANGUAGE"),
  SYSTEM_OF_MEASUREMENT("SYSTEM_OF_MEASUREMENT"),
  FAVORITE_INSIGHTS_OPTIONS("FAVORITE_INSIGHTS_OPTIONS"),
  FAVORITE_ADVANCED_SENSORS_OPTIONS("FAVORITE_ADVANCED_SENSORS_OPTIONS"),
  SCAN_REGEX("SCAN_REGEX"),
  TIMEZONE("TIMEZONE"),
  /**
   * Fallback constant, left out of both type and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "ProtectedSettingKey",
        values = listOf("LANGUAGE", "SYSTEM_OF_MEASUREMENT", "FAVORITE_INSIGHTS_OPTIONS",
        "FAVORITE_ADVANCED_SENSORS_OPTIONS", "SCAN_REGEX", "TIMEZONE")
    )

    fun knownValues() = arrayOf(
        LANGUAGE,
        SYSTEM_OF_MEASUREMENT,
        FAVORITE_INSIGHTS_OPTIONS,
        FAVORITE_ADVANCED_SENSORS_OPTIONS,
        SCAN_REGEX,
        TIMEZONE
    )

    /**
     * Exact, case-sensitive match over all constants: "TIMEZONE" gives TIMEZONE, but "timezone"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
