/*
 * Maps the GraphQL enum AdvancedSensorType to Kotlin constants, and turns any raw string that
 * matches none of them into UNKNOWN__.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class AdvancedSensorType2(val value: String) {
  CAN_SENSOR("CAN_SENSOR"),

  REPORT_MESSAGE_SENSOR("REPORT_MESSAGE_SENSOR"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AdvancedSensorType2 =
        values().find { it.value == rawValue } ?: UNKNOWN__

    /**
     * UNKNOWN__ is left out here because it is a client-side fallback, not a schema value.
     */
    val schema: EnumType = EnumType("AdvancedSensorType", listOf("CAN_SENSOR",
        "REPORT_MESSAGE_SENSOR"))
  }
}
