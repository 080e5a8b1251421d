/*
 * Lists site kinds for the schema enum named SiteTypeSFS, which differs from the Kotlin class
 * name. Unrecognised raw strings fall back to UNKNOWN__.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class SiteType(
  val `value`: String,
) {
  CONSTRUCTION_SITE("CONSTRUCTION_SITE"),
  DEPOT("DEPOT"),
  WORK_PLACE("WORK_PLACE"),
  AREA("AREA"),
  CLASSIC_ZONE("CLASSIC_ZONE"),
  CLASSIC_POI("CLASSIC_POI"),
  NOT_ON_SITE("NOT_ON_SITE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema name here is SiteTypeSFS, not SiteType. UNKNOWN__ stays out of the seven listed
     * names.
     */
    val type: EnumType = EnumType("SiteTypeSFS", listOf("CONSTRUCTION_SITE", "DEPOT", "WORK_PLACE", "AREA", "CLASSIC_ZONE", "CLASSIC_POI", "NOT_ON_SITE"))

    // Raw values that match no constant map to UNKNOWN__.
    fun safeValueOf(rawValue: String): SiteType {
      for (enumValue in SiteType.values()) {
        if (enumValue.value == rawValue) return enumValue
      }

      return UNKNOWN__
    }
  }
}
