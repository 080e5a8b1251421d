/*
 * Error codes for classic unit lookups: asset not found, unit not found, or IRIS_API_ERROR, with
 * unlisted codes mapped to UNKNOWN__.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class ClassicUnitPayloadErrorType(
  public override val rawValue: String,
) : EnumValue {
  ASSET_NOT_FOUND("ASSET_NOT_FOUND"),
  UNIT_NOT_FOUND("UNIT_NOT_FOUND"),
  IRIS_API_ERROR("IRIS_API_ERROR"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Exact, case-sensitive match on rawValue over the four constants.
     */
    public fun safeValueOf(rawValue: String): ClassicUnitPayloadErrorType = values().find {
        it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
