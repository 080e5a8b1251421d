/*
 * Enumerates access-type values exchanged as GraphQL enum strings, each constant carrying its wire
 * text as rawValue.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class AccessType(
    override val rawValue: String
) : EnumValue {
  STATIC_PIN("STATIC_PIN"),
  DIGITAL_KEY("DIGITAL_KEY"),
  ROLLING_PIN("ROLLING_PIN"),
  KEY_CARD("KEY_CARD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Case-sensitive linear scan; any unmatched input yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AccessType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
