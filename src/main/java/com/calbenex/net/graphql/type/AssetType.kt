/*
 * Enumerates asset kinds exchanged with the GraphQL API; UNKNOWN__ catches any server value not
 * listed here.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class AssetType(
  public override val rawValue: String,
) : EnumValue {
  MACHINE("MACHINE"),
  TOOL("TOOL"),
  ATTACHMENT("ATTACHMENT"),
  EQUIPMENT("EQUIPMENT"),
  OTHER("OTHER"),
  GATEWAY("GATEWAY"),
  VEHICLE("VEHICLE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Matching is exact on rawValue, so "machine" in lowercase returns UNKNOWN__ instead of
     * MACHINE.
     */
    public fun safeValueOf(rawValue: String): AssetType = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
