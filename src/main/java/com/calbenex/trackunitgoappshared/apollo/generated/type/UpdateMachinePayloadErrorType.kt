/*
 * Maps the error-type strings a machine update can report onto enum constants, with UNKNOWN__
 * serving as the catch-all; type and knownValues list only the three schema values.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class UpdateMachinePayloadErrorType(val rawValue: String) {
  NOT_FOUND("NOT_FOUND"),
  INVALID_REQUEST("INVALID_REQUEST"),
  BAD_REQUEST("BAD_REQUEST"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "UpdateMachinePayloadErrorType",
      values = listOf(
        "NOT_FOUND",
        "INVALID_REQUEST",
        "BAD_REQUEST"
      )
    )

    fun knownValues() = arrayOf(NOT_FOUND, INVALID_REQUEST, BAD_REQUEST)

    /**
     * Searches every constant, UNKNOWN__ included, so an unlisted string such as "GONE" matches
     * nothing and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UpdateMachinePayloadErrorType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
