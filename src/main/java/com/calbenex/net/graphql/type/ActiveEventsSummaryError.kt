/*
 * GraphQL error-code enum for active-events summaries; safeValueOf maps any unrecognized string,
 * compared case-sensitively, to UNKNOWN__.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class ActiveEventsSummaryError(
    override val rawValue: String
) : EnumValue {
  NOT_FOUND("NOT_FOUND"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ActiveEventsSummaryError =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
