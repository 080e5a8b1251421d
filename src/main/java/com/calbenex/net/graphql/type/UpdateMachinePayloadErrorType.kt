/*
 * Enum of update-machine payload error kinds, each paired with its raw string.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class UpdateMachinePayloadErrorType(
  override val rawValue: String
) : EnumValue {
  NOT_FOUND("NOT_FOUND"),
  INVALID_REQUEST("INVALID_REQUEST"),
  BAD_REQUEST("BAD_REQUEST"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Strings with no matching constant fall back to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): UpdateMachinePayloadErrorType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
