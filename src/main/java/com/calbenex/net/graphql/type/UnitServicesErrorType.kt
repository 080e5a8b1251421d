/*
 * Maps unit-service error code strings to constants, and safeValueOf turns any string that matches
 * none of them into UNKNOWN__.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

public enum class UnitServicesErrorType(
  public override val rawValue: String,
) : EnumValue {
  UNITID_NOT_FOUND("UNITID_NOT_FOUND"),
  IRIS_API_ERROR("IRIS_API_ERROR"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Scans values() in order and compares exactly, so matching is case-sensitive.
     */
    public fun safeValueOf(rawValue: String): UnitServicesErrorType =
        UnitServicesErrorType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
