package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class FollowPayloadErrorType(
  override val rawValue: String
) : EnumValue {
  ASSET_NOT_FOUND("ASSET_NOT_FOUND"),
  /**
   * Returned by safeValueOf for raw values that match no other entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any value but ASSET_NOT_FOUND maps to UNKNOWN__, so callers should handle both entries.
     */
    fun safeValueOf(rawValue: String): FollowPayloadErrorType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
