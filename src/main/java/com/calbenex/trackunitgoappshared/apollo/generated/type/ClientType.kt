/*
 * Maps the GraphQL ClientType enum's wire strings to Kotlin constants; UNKNOWN__ absorbs any
 * string not listed.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class ClientType(val rawValue: String) {
  MOBILE("MOBILE"),

  MANAGER("MANAGER"),

  SHARED("SHARED"),

  REPORT("REPORT"),

  SIMULATOR("SIMULATOR"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ClientType",
      listOf(
        "MOBILE",
        "MANAGER",
        "SHARED",
        "REPORT",
        "SIMULATOR"
      )
    )

    /**
     * Like the name list in type, this leaves out UNKNOWN__.
     */
    fun knownValues(): Array<ClientType> = arrayOf(
      MOBILE,
      MANAGER,
      SHARED,
      REPORT,
      SIMULATOR
    )

    /**
     * Exact, case-sensitive match over values(): "MOBILE" gives MOBILE, while "mobile" or "TABLET"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ClientType = ClientType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
