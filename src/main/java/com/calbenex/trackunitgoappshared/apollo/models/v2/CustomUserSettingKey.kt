/*
 * Declares only the UNKNOWN__ constant, so the case-insensitive lookup in safeValueOf returns
 * UNKNOWN__ for every input.
 */
package com.calbenex.trackunitgoappshared.apollo.models.v2

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import java.util.Locale

enum class CustomUserSettingKey(override val rawValue: String) : EnumWithRawValue {
  UNKNOWN__("UNKNOWN__");

  companion object {
    // Case-insensitive lookup by raw value, falling back to UNKNOWN__
    fun safeValueOf(rawValue: String): CustomUserSettingKey {
      val lowerRawValue = rawValue.lowercase(Locale.ROOT)
      // Any text resolves to UNKNOWN__ because it is the sole constant, whether the comparison
      // matches it or falls through to the elvis default.
      return CustomUserSettingKey.values().firstOrNull { it.rawValue.lowercase(Locale.ROOT) == lowerRawValue } ?: UNKNOWN__
    }
  }
}
