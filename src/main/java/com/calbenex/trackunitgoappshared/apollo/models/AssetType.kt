/*
 * Lists asset categories, each constant carrying the raw string used to look it up.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import java.util.Locale

enum class AssetType(
    override val rawValue: String
) : EnumWithRawValue {
  MACHINE("MACHINE"),
  VEHICLE("VEHICLE"),
  TOOL("TOOL"),
  ATTACHMENT("ATTACHMENT"),
  EQUIPMENT("EQUIPMENT"),
  OTHER("OTHER"),
  GATEWAY("GATEWAY"),
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
        /**
         * Raw values the shared lookup cannot match resolve to UNKNOWN__ instead of null, so
         * callers always get a constant.
         */
        fun safeValueOf(rawValue: String) : AssetType =
    EnumWithRawValue.safeValueOf<AssetType>(rawValue)
        ?: UNKNOWN__
      }
}
