/*
 * On or off charging state of a battery as sent by the GraphQL API.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class BatteryChargeStatus(
  public override val rawValue: String,
) : EnumValue {
  OFF("OFF"),
  ON("ON"),
  /**
   * A server-sent UNKNOWN is listed; only unlisted strings map to UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public fun safeValueOf(rawValue: String): BatteryChargeStatus = values().find {
        it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
