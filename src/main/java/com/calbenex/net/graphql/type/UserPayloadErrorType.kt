/*
 * Enum of user payload error kinds, each constant carrying the exact raw string it matches.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class UserPayloadErrorType(
  override val rawValue: String
) : EnumValue {
  NOT_FOUND("NOT_FOUND"),
  CLASSIC_USER_FAILED("CLASSIC_USER_FAILED"),
  NO_USER_ID("NO_USER_ID"),
  INVALID_REQUEST("INVALID_REQUEST"),
  BAD_REQUEST("BAD_REQUEST"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This is an exact, case-sensitive match on rawValue, and anything else maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UserPayloadErrorType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
