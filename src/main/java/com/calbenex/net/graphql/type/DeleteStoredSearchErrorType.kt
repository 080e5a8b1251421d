package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class DeleteStoredSearchErrorType(
  override val rawValue: String
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  SEARCH_NOT_FOUND("SEARCH_NOT_FOUND"),
  /**
   * Returned by safeValueOf for raw values that match no other entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A server error code this enum lacks maps to UNKNOWN__ instead of failing the parse.
     */
    fun safeValueOf(rawValue: String): DeleteStoredSearchErrorType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
