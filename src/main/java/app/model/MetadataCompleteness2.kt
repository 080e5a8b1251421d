/*
 * Maps the GraphQL enum "MetadataCompleteness" to PARTIAL and COMPLETE, with UNKNOWN__ for any
 * other string.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

public enum class MetadataCompleteness2(public val `value`: String) {
  PARTIAL("PARTIAL"),
  COMPLETE("COMPLETE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    private val type: EnumType = EnumType("MetadataCompleteness", listOf("PARTIAL",
        "COMPLETE"))

    /**
     * For example, "COMPLETE" gives COMPLETE, and "FULL" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): MetadataCompleteness2 =
        values().firstOrNull { it.value == rawValue } ?: UNKNOWN__
  }
}
