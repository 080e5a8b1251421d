/*
 * Maps the GraphQL enum "CriteriaType". Its schema value Unknown is a real constant, separate from
 * the UNKNOWN__ fallback.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

public enum class CriteriaType2(public val `value`: String) {
  Date("Date"),
  Distance("Distance"),
  Hour("Hour"),
  Unknown("Unknown"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CriteriaType", listOf("Date", "Distance",
        "Hour", "Unknown"))

    /**
     * Only a string that matches no value yields UNKNOWN__: "Unknown" gives Unknown, and "Week"
     * gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CriteriaType2 =
        values().firstOrNull { it.value == rawValue } ?: UNKNOWN__
  }
}
