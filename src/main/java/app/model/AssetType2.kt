/*
 * Maps the schema's AssetType enum to Kotlin, with UNKNOWN__ as a catch-all for values the client
 * does not list.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class AssetType2(val rawValue: String) {
  MACHINE("MACHINE"),
  TOOL("TOOL"),
  ATTACHMENT("ATTACHMENT"),
  EQUIPMENT("EQUIPMENT"),
  OTHER("OTHER"),
  GATEWAY("GATEWAY"),
  VEHICLE("VEHICLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here, so it exists only on the client side.
     */
    val type: EnumType = EnumType("AssetType", listOf("MACHINE", "TOOL", "ATTACHMENT", "EQUIPMENT", "OTHER", "GATEWAY", "VEHICLE"))

    // Falls back to UNKNOWN__ when no entry has the given raw value
    fun safeValueOf(rawValue: String): AssetType2 {
      // Matching is exact and case-sensitive, so "machine" resolves to UNKNOWN__.
      for (entry in AssetType2.values()) {
        if (entry.rawValue == rawValue) {
          return entry
        }
      }
      return AssetType2.UNKNOWN__
    }
  }
}
