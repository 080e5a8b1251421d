/*
 * Maps the single-value GraphQL enum SearchType. Only "ASSETS" resolves to a real constant, and
 * safeValueOf turns every other string into UNKNOWN__.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class SearchType(val rawValue: String) {
  ASSETS("ASSETS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "SearchType",
        values = listOf("ASSETS")
    )

    fun knownValues() = arrayOf(
        ASSETS
    )

    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
