/*
 * Maps the GraphQL enum "AssetCriticalityState" to constants. Raw strings it does not recognise
 * fall back to UNKNOWN__, which the schema list omits.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

public enum class AssetCriticalityState2(public val `value`: String) {
  NONE("NONE"),
  LOW("LOW"),
  CRITICAL("CRITICAL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("AssetCriticalityState", listOf("NONE",
        "LOW", "CRITICAL"))

    /**
     * Scans all constants in declaration order, so "LOW" yields LOW and "MEDIUM" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): AssetCriticalityState2 =
        values().firstOrNull { it.value == rawValue } ?: UNKNOWN__
  }
}
