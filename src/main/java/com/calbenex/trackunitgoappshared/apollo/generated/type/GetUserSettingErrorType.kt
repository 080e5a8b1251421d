package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 *  Error types that can be returned from getUserSetting endpoint.
 */
enum class GetUserSettingErrorType(val rawValue: String) {
  /**
   * The setting was not found.
   */
  NOT_FOUND("NOT_FOUND"),
  /**
   *  `key` and/or `client` was not specified and we can't identify your request.
   */
  NO_KEY_OR_CLIENT_SPECIFIED("NO_KEY_OR_CLIENT_SPECIFIED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "GetUserSettingErrorType",
      values = listOf(
        "NOT_FOUND",
        "NO_KEY_OR_CLIENT_SPECIFIED"
      )
    )
    /**
     * UNKNOWN__ is left out, so callers iterating known values see only the two schema errors.
     */
    fun knownValues(): Array<GetUserSettingErrorType> = arrayOf(
      NOT_FOUND,
      NO_KEY_OR_CLIENT_SPECIFIED
    )

    /**
     * Matching uses the exact raw string, so "not_found" in lower case would give UNKNOWN__ rather
     * than NOT_FOUND. An empty string also gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GetUserSettingErrorType {
      for (e in values()) {
        if (e.rawValue == rawValue) {
          return e
        }
      }
      return UNKNOWN__
    }
  }
}
