/*
 * Maps raw error strings to known error kinds, with UNKNOWN__ as the fallback.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class AssetPayloadErrorType(
  override val rawValue: String
) : EnumValue {
  NOT_FOUND("NOT_FOUND"),
  NO_ID_INPUT("NO_ID_INPUT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * A linear, case-sensitive scan, so "not_found" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AssetPayloadErrorType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
