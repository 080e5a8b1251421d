/*
 * Maps asset event type strings to enum constants. The list has a real UNKNOWN value as well as
 * the UNKNOWN__ fallback for strings it does not recognise.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class AssetEventType2(
  val rawValue: String,
) {
  ISSUE("ISSUE"),
  PRE_CHECK("PRE_CHECK"),
  SERVICE_KM("SERVICE_KM"),
  SERVICE_HOUR("SERVICE_HOUR"),
  SERVICE_HOUR2("SERVICE_HOUR2"),
  SERVICE_CALENDAR("SERVICE_CALENDAR"),
  CAN_ERROR("CAN_ERROR"),
  MACHINE_FAULT("MACHINE_FAULT"),
  FLUCTUATING_CAN_ERROR("FLUCTUATING_CAN_ERROR"),
  ALERT("ALERT"),
  DISMISS("DISMISS"),
  DAMAGE_REPORT("DAMAGE_REPORT"),
  SERVICE("SERVICE"),
  INSPECTION_RESPONSE("INSPECTION_RESPONSE"),
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Fifteen names are listed, and UNKNOWN is among them. UNKNOWN__ is not listed, so UNKNOWN is
     * a true schema value and not the fallback.
     */
    val type: EnumType = EnumType("AssetEventType", listOf("ISSUE", "PRE_CHECK", "SERVICE_KM", "SERVICE_HOUR", "SERVICE_HOUR2", "SERVICE_CALENDAR", "CAN_ERROR", "MACHINE_FAULT", "FLUCTUATING_CAN_ERROR", "ALERT", "DISMISS", "DAMAGE_REPORT", "SERVICE", "INSPECTION_RESPONSE", "UNKNOWN"))

    // Raw values that match no constant map to UNKNOWN__.
    fun safeValueOf(rawValue: String): AssetEventType2 {
      for (enumValue in AssetEventType2.values()) {
        // "UNKNOWN" returns UNKNOWN, while an unlisted string such as "SERVICE_HOUR3" reaches the
        // end of the loop and returns UNKNOWN__.
        if (enumValue.rawValue == rawValue) return enumValue
      }

      return UNKNOWN__
    }
  }
}
