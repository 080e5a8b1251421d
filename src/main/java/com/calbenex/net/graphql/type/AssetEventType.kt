package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Definition of the [AssetEventType] type
 */
enum class AssetEventType(
    override val rawValue: String
) : EnumValue {
  /**
   * Issue
   */
  ISSUE("ISSUE"),
  /**
   * Pre check
   */
  PRE_CHECK("PRE_CHECK"),
  /**
   * Service km
   */
  SERVICE_KM("SERVICE_KM"),
  /**
   * Service hour
   */
  SERVICE_HOUR("SERVICE_HOUR"),
  /**
   * Service hour2
   */
  SERVICE_HOUR2("SERVICE_HOUR2"),
  /**
   * Service calendar
   */
  SERVICE_CALENDAR("SERVICE_CALENDAR"),
  /**
   * Can error
   */
  CAN_ERROR("CAN_ERROR"),
  /**
   * Machine fault
   */
  MACHINE_FAULT("MACHINE_FAULT"),
  /**
   * Fluctuating can error
   */
  FLUCTUATING_CAN_ERROR("FLUCTUATING_CAN_ERROR"),
  /**
   * Alert
   */
  ALERT("ALERT"),
  /**
   * Dismiss
   */
  DISMISS("DISMISS"),
  /**
   * Damage report
   */
  DAMAGE_REPORT("DAMAGE_REPORT"),
  /**
   * Service management
   */
  SERVICE_MANAGEMENT("SERVICE_MANAGEMENT"),
  /**
   * Inspection response
   */
  INSPECTION_RESPONSE("INSPECTION_RESPONSE"),
  /**
   * Unknown
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * UNKNOWN is a value received from the server; UNKNOWN__ is only the client-side fallback for
   * strings no constant matches, such as types newer than this enum.
   */
  companion object {
    /**
     * Exact, case-sensitive match on rawValue; empty or unrecognised input returns UNKNOWN__
     * rather than UNKNOWN, and never throws.
     */
    fun safeValueOf(rawValue: String): AssetEventType = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
