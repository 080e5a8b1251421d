/*
 * Enumerates client kinds by their raw string, with UNKNOWN__ as the catch-all that safeValueOf
 * returns when no constant matches.
 */
package com.calbenex.trackunitgoappshared.apollo.models.v2

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import java.util.Locale

enum class ClientType(override val rawValue: String) : EnumWithRawValue {
  MOBILE("MOBILE"),

  MANAGER("MANAGER"),

  SHARED("SHARED"),

  REPORT("REPORT"),

  SIMULATOR("SIMULATOR"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    // Case-insensitive lookup by raw value, falling back to UNKNOWN__
    fun safeValueOf(rawValue: String): ClientType {
      // Locale.ROOT keeps lowercasing independent of the device locale, so a locale-specific rule
      // cannot change how "I" lowers.
      val lowerRawValue = rawValue.lowercase(Locale.ROOT)
      // For example, "manager" yields MANAGER and "tablet" yields UNKNOWN__.
      return ClientType.values().firstOrNull { it.rawValue.lowercase(Locale.ROOT) == lowerRawValue } ?: UNKNOWN__
    }
  }
}
