/*
 * Maps the asset event strings of a GraphQL schema to enum constants, each holding its exact
 * string as rawValue. Strings outside the list resolve to UNKNOWN__. The companion gives the
 * schema type, the known constants and a lookup by raw string.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class AssetEventType(val rawValue: String) {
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
  SERVICE_MANAGEMENT("SERVICE_MANAGEMENT"),
  INSPECTION_RESPONSE("INSPECTION_RESPONSE"),
  /**
   * UNKNOWN is a real schema value, separate from the fallback: safeValueOf("UNKNOWN") returns
   * UNKNOWN, not UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the same fifteen names as the constants above, leaving out UNKNOWN__.
     */
    val type: EnumType = EnumType(
          "AssetEventType",
          listOf("ISSUE", "PRE_CHECK", "SERVICE_KM", "SERVICE_HOUR", "SERVICE_HOUR2",
              "SERVICE_CALENDAR", "CAN_ERROR", "MACHINE_FAULT", "FLUCTUATING_CAN_ERROR", "ALERT",
              "DISMISS", "DAMAGE_REPORT", "SERVICE_MANAGEMENT", "INSPECTION_RESPONSE", "UNKNOWN")
        )

    /**
     * Builds a new array on each call and leaves out UNKNOWN__.
     */
    fun knownValues(): Array<AssetEventType> = arrayOf(
          ISSUE,
          PRE_CHECK,
          SERVICE_KM,
          SERVICE_HOUR,
          SERVICE_HOUR2,
          SERVICE_CALENDAR,
          CAN_ERROR,
          MACHINE_FAULT,
          FLUCTUATING_CAN_ERROR,
          ALERT,
          DISMISS,
          DAMAGE_REPORT,
          SERVICE_MANAGEMENT,
          INSPECTION_RESPONSE,
          UNKNOWN
        )

    /**
     * Matches case-sensitively across all constants, so "UNKNOWN__" maps to itself and "issue"
     * falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AssetEventType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
