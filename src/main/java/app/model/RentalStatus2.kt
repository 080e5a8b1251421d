/*
 * Mirrors the schema's RentalStatus enum; UNKNOWN__ catches values this build does not know and is
 * absent from the EnumType's list.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class RentalStatus2(val rawValue: String) {
  ON_RENT("ON_RENT"),
  PICK_UP_READY("PICK_UP_READY"),
  AVAILABLE("AVAILABLE"),
  RETURNED("RETURNED"),
  IN_REPAIR("IN_REPAIR"),
  TRANSFER("TRANSFER"),
  OFF_RENT("OFF_RENT"),
  NOT_ON_CONTRACT("NOT_ON_CONTRACT"),
  RESERVED("RESERVED"),
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("RentalStatus", listOf("ON_RENT", "PICK_UP_READY", "AVAILABLE", "RETURNED", "IN_REPAIR", "TRANSFER", "OFF_RENT", "NOT_ON_CONTRACT", "RESERVED", "OTHER"))

    /**
     * A linear match on rawValue; e.g. "LOST" gives UNKNOWN__ rather than the exception valueOf
     * would throw.
     */
    fun safeValueOf(rawValue: String): RentalStatus2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
