/*
 * Maps the two known DeleteStoredSearchErrorType schema values onto constants, with UNKNOWN__
 * covering any other raw string.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class DeleteStoredSearchErrorType(
  val rawValue: String
) {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  SEARCH_NOT_FOUND("SEARCH_NOT_FOUND"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("DeleteStoredSearchErrorType", listOf("UNKNOWN_ERROR", "SEARCH_NOT_FOUND"))

    fun knownValues(): Array<DeleteStoredSearchErrorType> = arrayOf(
        UNKNOWN_ERROR,
        SEARCH_NOT_FOUND
    )

    /**
     * Compares against every constant, so "SEARCH_NOT_FOUND" returns SEARCH_NOT_FOUND and an
     * unlisted code returns UNKNOWN__ rather than throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): DeleteStoredSearchErrorType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
