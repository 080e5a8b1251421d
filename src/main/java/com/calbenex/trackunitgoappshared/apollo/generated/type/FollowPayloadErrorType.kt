package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 *  Error types that can be returned from FollowPayload.
 */
enum class FollowPayloadErrorType(val rawValue: String) {
  /**
   *  This asset was not found.
   */
  ASSET_NOT_FOUND("ASSET_NOT_FOUND"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "FollowPayloadErrorType",
      values = listOf(
        "ASSET_NOT_FOUND"
      )
    )
    /**
     * UNKNOWN__ is left out here, so this holds only values the schema defines.
     */
    fun knownValues(): Array<FollowPayloadErrorType> = arrayOf(
      ASSET_NOT_FOUND
    )

    /**
     * A raw value of "UNKNOWN__" also maps to UNKNOWN__, which matches the fallback for any other
     * unknown string.
     */
    fun safeValueOf(rawValue: String): FollowPayloadErrorType {
      for (e in values()) {
        if (e.rawValue == rawValue) {
          return e
        }
      }
      return UNKNOWN__
    }
  }
}
