/*
 * Maps the GraphQL issue state strings OPEN, IN_PROGRESS and RESOLVED to enum constants.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class IssueState(
  override val rawValue: String,
) : EnumValue {
  OPEN("OPEN"),
  IN_PROGRESS("IN_PROGRESS"),
  RESOLVED("RESOLVED"),
  UNKNOWN__("UNKNOWN__"), ;

  companion object {
    /**
     * Any string that does not exactly match a rawValue becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): IssueState = values().find { value ->
      value.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
