/*
 * Error codes an assets payload can carry; safeValueOf turns the server's string into a constant
 * without throwing on unlisted codes.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class AssetsPayloadErrorType(
  public override val rawValue: String,
) : EnumValue {
  CLIENT_LOCATION_NOT_GIVEN("CLIENT_LOCATION_NOT_GIVEN"),
  EMPTY_LIST_OF_IDS_GIVEN("EMPTY_LIST_OF_IDS_GIVEN"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Unlisted or differently cased codes resolve to UNKNOWN__ instead of raising as valueOf
     * would.
     */
    public fun safeValueOf(rawValue: String): AssetsPayloadErrorType = values().find {
        it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
