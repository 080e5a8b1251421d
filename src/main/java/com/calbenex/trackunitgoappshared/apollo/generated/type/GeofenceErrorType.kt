/*
 * Maps the server's GeofenceErrorType strings to Kotlin constants, with UNKNOWN__ absorbing any
 * value this client does not list.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class GeofenceErrorType(val rawValue: String) {
  UNITID_NOT_FOUND("UNITID_NOT_FOUND"),
  IRIS_API_ERROR("IRIS_API_ERROR"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "GeofenceErrorType",
      values = listOf(
        "UNITID_NOT_FOUND",
        "IRIS_API_ERROR"
      )
    )
    /**
     * Leaves out UNKNOWN__, unlike values(), so callers get just the two schema values.
     */
    fun knownValues(): Array<GeofenceErrorType> = arrayOf(
      UNITID_NOT_FOUND,
      IRIS_API_ERROR
    )

    /**
     * Linear scan of values(), so "IRIS_API_ERROR" returns the second constant and an unlisted
     * string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GeofenceErrorType {
      for (e in values()) {
        if (e.rawValue == rawValue) {
          return e
        }
      }
      return UNKNOWN__
    }
  }
}
