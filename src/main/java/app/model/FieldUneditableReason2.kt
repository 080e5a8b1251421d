/*
 * Maps the GraphQL enum "FieldUneditableReason" to Kotlin constants. Each constant's value equals
 * its name. UNKNOWN__ exists only on the Kotlin side and is the result for any input that matches
 * no schema value.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

public enum class FieldUneditableReason2(public val `value`: String) {
  NO_PERMISSION("NO_PERMISSION"),
  NOT_OWNER_ACCOUNT("NOT_OWNER_ACCOUNT"),
  ASSET_TYPE_DISALLOWS_CHANGE("ASSET_TYPE_DISALLOWS_CHANGE"),
  MISSING_MACHINE_CLASSIC_PERMISSION("MISSING_MACHINE_CLASSIC_PERMISSION"),
  MISSING_PERMISSION_FOR_ONBOARDED_MACHINES("MISSING_PERMISSION_FOR_ONBOARDED_MACHINES"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("FieldUneditableReason",
        listOf("NO_PERMISSION", "NOT_OWNER_ACCOUNT", "ASSET_TYPE_DISALLOWS_CHANGE",
        "MISSING_MACHINE_CLASSIC_PERMISSION", "MISSING_PERMISSION_FOR_ONBOARDED_MACHINES"))

    /**
     * Walks values() in declaration order and returns the first exact match. For example,
     * "NOT_OWNER_ACCOUNT" gives NOT_OWNER_ACCOUNT, and any string outside the five schema values
     * gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): FieldUneditableReason2 =
        values().firstOrNull { it.value == rawValue } ?: UNKNOWN__
  }
}
