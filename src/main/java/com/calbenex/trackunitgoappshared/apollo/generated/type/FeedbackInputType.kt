/*
 * Maps the FeedbackInputType schema enum, BUG or FEEDBACK, onto Kotlin constants.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class FeedbackInputType(
  val rawValue: String
) {
  BUG("BUG"),
  FEEDBACK("FEEDBACK"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("FeedbackInputType", listOf("BUG", "FEEDBACK"))

    fun knownValues(): Array<FeedbackInputType> = arrayOf(
        BUG,
        FEEDBACK
    )

    /**
     * "BUG" returns BUG; any unlisted string returns UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): FeedbackInputType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
