/*
 * Maps raw strings to UnfollowPayloadErrorType constants; the schema lists only ASSET_NOT_FOUND,
 * and UNKNOWN__ catches any other value.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class UnfollowPayloadErrorType(val rawValue: String) {
  ASSET_NOT_FOUND("ASSET_NOT_FOUND"),
  /** Auto generated constant for unknown enum values */
  UNKNOWN__("UNKNOWN__");
companion object {
    val type: EnumType  = EnumType(
        "UnfollowPayloadErrorType",
        listOf("ASSET_NOT_FOUND")
      )

    /**
     * Drops UNKNOWN__, so the result holds the single constant ASSET_NOT_FOUND.
     */
    fun knownValues(): Array<UnfollowPayloadErrorType> = values().filterNot { it == UNKNOWN__ }.toTypedArray()

    /**
     * Matches on exact, case-sensitive rawValue, so "asset_not_found" yields UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): UnfollowPayloadErrorType {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
