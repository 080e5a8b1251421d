package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class FeedbackInputType(
  override val rawValue: String
) : EnumValue {
  BUG("BUG"),
  FEEDBACK("FEEDBACK"),
  /**
   * Returned by safeValueOf for raw values that match no other entry
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unrecognized values, including new server types, fall back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FeedbackInputType = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
