/*
 * Lists the measurement systems SI and US_CUSTOMARY. safeValueOf compares a raw string with each
 * constant's value and returns UNKNOWN__ when none match, as with "METRIC".
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class SystemOfMeasurement2(
  val `value`: String,
) {
  SI("SI"),
  US_CUSTOMARY("US_CUSTOMARY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SystemOfMeasurement", listOf("SI", "US_CUSTOMARY"))

    // Raw values that match no constant map to UNKNOWN__.
    fun safeValueOf(rawValue: String): SystemOfMeasurement2 {
      for (enumValue in SystemOfMeasurement2.values()) {
        if (enumValue.value == rawValue) return enumValue
      }

      return UNKNOWN__
    }
  }
}
