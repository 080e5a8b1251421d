package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class GeofenceErrorType(
  override val rawValue: String
) : EnumValue {
  UNITID_NOT_FOUND("UNITID_NOT_FOUND"),
  IRIS_API_ERROR("IRIS_API_ERROR"),
  /**
   * Returned by safeValueOf for raw values that match no other entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive; anything else becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GeofenceErrorType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
