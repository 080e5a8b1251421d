/*
 * Represents whether metadata is PARTIAL or COMPLETE as a GraphQL enum value.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class MetadataCompleteness(
  override val rawValue: String,
) : EnumValue {
  PARTIAL("PARTIAL"),
  COMPLETE("COMPLETE"),
  UNKNOWN__("UNKNOWN__"), ;

  companion object {
    /**
     * Falls back to UNKNOWN__ when nothing matches.
     */
    fun safeValueOf(rawValue: String): MetadataCompleteness = values().find { value ->
      value.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
