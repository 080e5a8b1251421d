/*
 * Names the one known asset-update failure code, and safeValueOf returns UNKNOWN__ for any raw
 * string other than a listed name.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

public enum class UpdateAssetErrorType(
  public override val rawValue: String,
) : EnumValue {
  UPDATE_ASSET_FAILED("UPDATE_ASSET_FAILED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Unlike valueOf, this never throws on an unknown name.
     */
    public fun safeValueOf(rawValue: String): UpdateAssetErrorType =
        UpdateAssetErrorType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
