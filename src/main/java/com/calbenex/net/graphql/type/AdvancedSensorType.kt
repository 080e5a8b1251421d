/*
 * Lists advanced sensor kinds as GraphQL enum strings; safeValueOf falls back to UNKNOWN__ for any
 * rawValue not matched exactly.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class AdvancedSensorType(
    override val rawValue: String
) : EnumValue {
  CAN_SENSOR("CAN_SENSOR"),
  REPORT_MESSAGE_SENSOR("REPORT_MESSAGE_SENSOR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AdvancedSensorType = values().find { it.rawValue == rawValue}
        ?: UNKNOWN__
  }
}
