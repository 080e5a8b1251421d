/*
 * Maps the GraphQL enum ReportMessageSensorType, six inputs and one output, to constants keyed by
 * their exact wire string.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class ReportMessageSensorType(val rawValue: String) {
  INPUT1("INPUT1"),
  INPUT2("INPUT2"),
  INPUT3("INPUT3"),
  INPUT4("INPUT4"),
  INPUT5("INPUT5"),
  INPUT6("INPUT6"),
  OUTPUT1("OUTPUT1"),
  /**
   * Not part of the schema list; safeValueOf returns it for any unmatched string, such as
   * "INPUT7".
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "ReportMessageSensorType",
        values = listOf("INPUT1", "INPUT2", "INPUT3", "INPUT4", "INPUT5", "INPUT6", "OUTPUT1")
    )

    fun knownValues() = arrayOf(
        INPUT1,
        INPUT2,
        INPUT3,
        INPUT4,
        INPUT5,
        INPUT6,
        OUTPUT1
    )

    fun safeValueOf(rawValue: String) =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
