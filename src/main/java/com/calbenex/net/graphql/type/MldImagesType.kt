/*
 * Lists the MldImagesType GraphQL enum values, from FLEET_LIST to BANNER, with an UNKNOWN__
 * fallback.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class MldImagesType(
  override val rawValue: String,
) : EnumValue {
  FLEET_LIST("FLEET_LIST"),
  ASSET_HOME("ASSET_HOME"),
  PROVIDED_BY("PROVIDED_BY"),
  MAP_TOOLTIP("MAP_TOOLTIP"),
  MODAL("MODAL"),
  LOGIN("LOGIN"),
  BANNER("BANNER"),
  UNKNOWN__("UNKNOWN__"), ;

  companion object {
    /**
     * Does a linear scan over values(), and unmatched input returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MldImagesType = values().find { value ->
      value.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
