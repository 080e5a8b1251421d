/*
 * Maps the GraphQL enum "CustomFieldEntityType" to constants. Any raw string outside the five
 * schema values returns UNKNOWN__.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

public enum class CustomFieldEntityType(public val `value`: String) {
  ASSET("ASSET"),
  ACCOUNT("ACCOUNT"),
  SITE("SITE"),
  GROUP("GROUP"),
  CUSTOMER("CUSTOMER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    private val type: EnumType = EnumType("CustomFieldEntityType", listOf("ASSET",
        "ACCOUNT", "SITE", "GROUP", "CUSTOMER"))

    /**
     * Compares exactly, so "SITE" gives SITE, but "Site" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CustomFieldEntityType =
        values().firstOrNull { it.value == rawValue } ?: UNKNOWN__
  }
}
