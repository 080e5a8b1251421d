/*
 * Gives the two sort directions of the schema SortOrder enum. UNKNOWN__ is the fallback for any
 * string that matches neither.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class SortOrder2(
  val `value`: String,
) {
  ASC("ASC"),
  DESC("DESC"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SortOrder", listOf("ASC", "DESC"))

    // Raw values that match no constant map to UNKNOWN__.
    fun safeValueOf(rawValue: String): SortOrder2 {
      for (enumValue in SortOrder2.values()) {
        // Matching is exact, so "asc" returns UNKNOWN__ and not ASC.
        if (enumValue.value == rawValue) return enumValue
      }

      return UNKNOWN__
    }
  }
}
