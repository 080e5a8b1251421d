/*
 * Turns user-payload error strings into enum constants. knownValues and type list the five schema
 * values, while UNKNOWN__ exists only as the fallback for strings the enum lacks.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class UserPayloadErrorType(val rawValue: String) {
  NOT_FOUND("NOT_FOUND"),
  CLASSIC_USER_FAILED("CLASSIC_USER_FAILED"),
  NO_USER_ID("NO_USER_ID"),
  INVALID_REQUEST("INVALID_REQUEST"),
  BAD_REQUEST("BAD_REQUEST"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "UserPayloadErrorType",
      values = listOf(
        "NOT_FOUND",
        "CLASSIC_USER_FAILED",
        "NO_USER_ID",
        "INVALID_REQUEST",
        "BAD_REQUEST"
      )
    )

    fun knownValues() = arrayOf(NOT_FOUND, CLASSIC_USER_FAILED, NO_USER_ID, INVALID_REQUEST, BAD_REQUEST)

    /**
     * Checks all six constants in declaration order, so "NO_USER_ID" gives NO_USER_ID and any
     * unlisted string gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): UserPayloadErrorType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
