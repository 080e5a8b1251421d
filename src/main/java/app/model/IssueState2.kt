package app.model

import com.apollographql.apollo3.api.EnumType

enum class IssueState2(val rawValue: String) {
  OPEN("OPEN"),

  IN_PROGRESS("IN_PROGRESS"),

  RESOLVED("RESOLVED"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of the listed values, which cover only the three real states.
     */
    val type: EnumType = EnumType("IssueState", listOf("OPEN", "IN_PROGRESS", "RESOLVED"))

    // Falls back to UNKNOWN__ when no entry has the given raw value
    fun safeValueOf(rawValue: String): IssueState2 {
      // The match is exact and case-sensitive, so "open" becomes UNKNOWN__ rather than OPEN.
      for (entry in IssueState2.values()) {
        if (entry.rawValue == rawValue) {
          return entry
        }
      }
      return IssueState2.UNKNOWN__
    }
  }
}
