/*
 * Maps setting-key strings to six named keys plus UNKNOWN__, using the same case-insensitive
 * lookup as the other raw-value enums.
 */
package com.calbenex.trackunitgoappshared.apollo.models.v2

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import java.util.Locale

enum class ProtectedSettingKey(override val rawValue: String) : EnumWithRawValue {
  LANGUAGE("LANGUAGE"),

  SYSTEM_OF_MEASUREMENT("SYSTEM_OF_MEASUREMENT"),

  FAVORITE_INSIGHTS_OPTIONS("FAVORITE_INSIGHTS_OPTIONS"),

  FAVORITE_ADVANCED_SENSORS_OPTIONS("FAVORITE_ADVANCED_SENSORS_OPTIONS"),

  SCAN_REGEX("SCAN_REGEX"),

  TIMEZONE("TIMEZONE"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    // Case-insensitive lookup by raw value, falling back to UNKNOWN__
    fun safeValueOf(rawValue: String): ProtectedSettingKey {
      // The input is lowered once here, but each constant's raw value is lowered again on every
      // comparison in the scan below.
      val lowerRawValue = rawValue.lowercase(Locale.ROOT)
      // For example, "timezone" and "TimeZone" both give TIMEZONE, while "time_zone" fails the
      // match and returns UNKNOWN__ instead of throwing as valueOf would.
      return ProtectedSettingKey.values().firstOrNull { it.rawValue.lowercase(Locale.ROOT) == lowerRawValue } ?: UNKNOWN__
    }
  }
}
