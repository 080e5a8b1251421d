/*
 * Maps asset event state strings to enum constants. UNKNOWN__ catches any string that is not one
 * of the six named states.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class AssetEventState2(
  val rawValue: String,
) {
  Open("Open"),
  Resolved("Resolved"),
  Dismissed("Dismissed"),
  Edited("Edited"),
  Activated("Activated"),
  Closed("Closed"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of this list, so the schema type holds only the six named states.
     */
    val type: EnumType = EnumType("AssetEventState", listOf("Open", "Resolved", "Dismissed", "Edited", "Activated", "Closed"))

    // Raw values that match no constant map to UNKNOWN__.
    fun safeValueOf(rawValue: String): AssetEventState2 {
      // Scans in declaration order and compares strings exactly. For example, "Closed" returns
      // Closed, while "closed" matches nothing and falls through to UNKNOWN__.
      for (enumValue in AssetEventState2.values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }

      return UNKNOWN__
    }
  }
}
