/*
 * Turns raw IssueState strings into Kotlin constants for open, in progress or resolved, with
 * UNKNOWN__ as the fallback.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

public enum class IssueState(public val rawValue: String) {
  OPEN("OPEN"),
  IN_PROGRESS("IN_PROGRESS"),
  RESOLVED("RESOLVED"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema list holds three names; UNKNOWN__ exists only on the Kotlin side, so both this
     * list and knownValues leave it out.
     */
    public val type: EnumType = EnumType(
      name = "IssueState",
      values = listOf("OPEN", "IN_PROGRESS", "RESOLVED")
    )

    public fun knownValues(): Array<IssueState> = arrayOf(
      OPEN,
      IN_PROGRESS,
      RESOLVED
    )

    public fun safeValueOf(rawValue: String): IssueState {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      return UNKNOWN__
    }
  }
}
