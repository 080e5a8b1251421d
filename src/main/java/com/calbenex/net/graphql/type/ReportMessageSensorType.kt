/*
 * Lists sensor channels, six inputs and one output, as GraphQL enum values whose raw strings equal
 * their names.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class ReportMessageSensorType(
  override val rawValue: String
) : EnumValue {
  INPUT1("INPUT1"),
  INPUT2("INPUT2"),
  INPUT3("INPUT3"),
  INPUT4("INPUT4"),
  INPUT5("INPUT5"),
  INPUT6("INPUT6"),
  OUTPUT1("OUTPUT1"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A value outside this list, such as "INPUT7", falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ReportMessageSensorType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
