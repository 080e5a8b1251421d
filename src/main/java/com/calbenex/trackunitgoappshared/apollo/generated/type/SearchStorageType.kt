/*
 * Maps the GraphQL enum SearchStorageType to RECENT and STARRED. The companion's type and
 * knownValues list only those two, while safeValueOf returns UNKNOWN__ for anything else.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class SearchStorageType(val rawValue: String) {
  RECENT("RECENT"),
  STARRED("STARRED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "SearchStorageType",
        values = listOf("RECENT", "STARRED")
    )

    fun knownValues() = arrayOf(
        RECENT,
        STARRED
    )

    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
