/*
 * Maps the GraphQL enum "AssetActivityState" to Kotlin constants, with UNKNOWN__ as a fallback
 * that the schema list leaves out.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

public enum class AssetActivityState2(public val `value`: String) {
  IDLING("IDLING"),
  STOPPED("STOPPED"),
  UNKNOWN("UNKNOWN"),
  WORKING("WORKING"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("AssetActivityState", listOf("IDLING",
        "STOPPED", "UNKNOWN", "WORKING"))

    /**
     * Matching is exact and case-sensitive: "WORKING" gives WORKING, and "working" gives
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): AssetActivityState2 =
        values().firstOrNull { it.value == rawValue } ?: UNKNOWN__
  }
}
