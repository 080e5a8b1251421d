/*
 * Maps the GraphQL enum LegacyRentalStatus to Kotlin constants, and turns any unlisted raw string
 * into UNKNOWN__.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

/**
 * Constants use the schema's PascalCase spelling as it stands, so matching is exact: "OnRent" maps
 * to OnRent, while "onRent" gives UNKNOWN__.
 */
enum class LegacyRentalStatus2(val value: String) {
  OnRent("OnRent"),

  PickupReady("PickupReady"),

  Available("Available"),

  Returned("Returned"),

  InRepair("InRepair"),

  Transfer("Transfer"),

  OffRent("OffRent"),

  NotOnContract("NotOnContract"),

  Reserved("Reserved"),

  Other("Other"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): LegacyRentalStatus2 = values().find { it.value == rawValue }
        ?: UNKNOWN__

    /**
     * Lists the ten schema values and leaves out the UNKNOWN__ fallback.
     */
    val schema: EnumType = EnumType("LegacyRentalStatus", listOf("OnRent", "PickupReady",
        "Available", "Returned", "InRepair", "Transfer", "OffRent", "NotOnContract", "Reserved",
        "Other"))
  }
}
