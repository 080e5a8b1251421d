/*
 * Battery care states whose wire strings are mixed case, unlike the constant names.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class BatteryCare(
  public override val rawValue: String,
) : EnumValue {
  OK("OK"),
  INSUFFICIENTCARE("InsufficientCare"),
  CHARGEIMMEDIATELY("ChargeImmediately"),
  /**
   * UNKNOWN is a listed server value, distinct from UNKNOWN__, which marks unlisted strings.
   */
  UNKNOWN("Unknown"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Compares against rawValue, so "InsufficientCare" matches but "INSUFFICIENTCARE" yields
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): BatteryCare = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
