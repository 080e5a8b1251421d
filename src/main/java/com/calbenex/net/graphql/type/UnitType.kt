/*
 * Lists the unit kinds as GraphQL enum values, and safeValueOf maps any unmatched string to
 * UNKNOWN__ instead of throwing.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

public enum class UnitType(
  public override val rawValue: String,
) : EnumValue {
  MACHINE("MACHINE"),
  VEHICLE("VEHICLE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * A lowercase "machine" also gives UNKNOWN__, because the comparison is exact.
     */
    public fun safeValueOf(rawValue: String): UnitType =
        UnitType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
