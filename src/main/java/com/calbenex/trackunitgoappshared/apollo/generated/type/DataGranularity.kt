/*
 * Maps the DataGranularity schema enum onto Kotlin constants and turns any raw string outside its
 * three known values into UNKNOWN__.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class DataGranularity(
  val rawValue: String
) {
  FULL("FULL"),
  MAXONEPERHOUR("MAXONEPERHOUR"),
  MAXONEPERMINUTE("MAXONEPERMINUTE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DataGranularity", listOf("FULL", "MAXONEPERHOUR", "MAXONEPERMINUTE"))

    fun knownValues(): Array<DataGranularity> = arrayOf(
        FULL,
        MAXONEPERHOUR,
        MAXONEPERMINUTE
    )

    /**
     * Scans all four constants, so "MAXONEPERHOUR" yields MAXONEPERHOUR while an unlisted value
     * yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): DataGranularity = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
