/*
 * Turns raw MldImagesType strings, seven image placements from FLEET_LIST to BANNER, into Kotlin
 * constants, with UNKNOWN__ as the fallback.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

public enum class MldImagesType(public val rawValue: String) {
  FLEET_LIST("FLEET_LIST"),
  ASSET_HOME("ASSET_HOME"),
  PROVIDED_BY("PROVIDED_BY"),
  MAP_TOOLTIP("MAP_TOOLTIP"),
  MODAL("MODAL"),
  LOGIN("LOGIN"),
  BANNER("BANNER"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "MldImagesType",
      values = listOf("FLEET_LIST", "ASSET_HOME", "PROVIDED_BY", "MAP_TOOLTIP", "MODAL", "LOGIN",
          "BANNER")
    )

    /**
     * Seven entries in the same order as the schema list above; UNKNOWN__ is left out because that
     * list does not name it.
     */
    public fun knownValues(): Array<MldImagesType> = arrayOf(
      FLEET_LIST,
      ASSET_HOME,
      PROVIDED_BY,
      MAP_TOOLTIP,
      MODAL,
      LOGIN,
      BANNER
    )

    /**
     * Any string outside the eight raw names, for example "POPUP", returns UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    public fun safeValueOf(rawValue: String): MldImagesType {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      return UNKNOWN__
    }
  }
}
