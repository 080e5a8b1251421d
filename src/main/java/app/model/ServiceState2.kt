/*
 * Maps the GraphQL enum "ServiceState", whose values are mixed case, to constants with an
 * UNKNOWN__ fallback.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

public enum class ServiceState2(public val `value`: String) {
  Overdue("Overdue"),
  Resolved("Resolved"),
  Unknown("Unknown"),
  Upcoming("Upcoming"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("ServiceState", listOf("Overdue",
        "Resolved", "Unknown", "Upcoming"))

    /**
     * Case matters: "Resolved" gives Resolved, and "RESOLVED" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ServiceState2 =
        values().firstOrNull { it.value == rawValue } ?: UNKNOWN__
  }
}
