/*
 * Maps the GraphQL enum "ServicePlanStatus" to Kotlin constants. The schema value UNKNOWN is an
 * ordinary constant. UNKNOWN__ is the Kotlin-only fallback for any string that the schema list
 * does not contain.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

public enum class ServicePlanStatus2(public val `value`: String) {
  DRAFT("DRAFT"),
  FULLY_CONFIGURED("FULLY_CONFIGURED"),
  HAS_PLAN("HAS_PLAN"),
  MISSING_PROVIDER("MISSING_PROVIDER"),
  MISSING_PLAN("MISSING_PLAN"),
  HAS_SERVICE_PROVIDER("HAS_SERVICE_PROVIDER"),
  OVERDUE("OVERDUE"),
  PLANNED("PLANNED"),
  UPCOMING("UPCOMING"),
  COMPLETE("COMPLETE"),
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    private val type: EnumType = EnumType("ServicePlanStatus", listOf("DRAFT",
        "FULLY_CONFIGURED", "HAS_PLAN", "MISSING_PROVIDER", "MISSING_PLAN",
        "HAS_SERVICE_PROVIDER", "OVERDUE", "PLANNED", "UPCOMING", "COMPLETE", "UNKNOWN"))

    /**
     * Returns the first constant whose value equals rawValue exactly. "OVERDUE" gives OVERDUE and
     * "UNKNOWN" gives UNKNOWN, but "overdue" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ServicePlanStatus2 =
        values().firstOrNull { it.value == rawValue } ?: UNKNOWN__
  }
}
