/*
 * Turns raw MetadataCompleteness strings into Kotlin constants that tell partial from complete
 * metadata, with UNKNOWN__ for anything else.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

public enum class MetadataCompleteness(public val rawValue: String) {
  PARTIAL("PARTIAL"),
  COMPLETE("COMPLETE"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "MetadataCompleteness",
      values = listOf("PARTIAL", "COMPLETE")
    )

    public fun knownValues(): Array<MetadataCompleteness> = arrayOf(
      PARTIAL,
      COMPLETE
    )

    /**
     * Scans every constant in order, so "COMPLETE" returns COMPLETE, while "complete" fails the
     * case-sensitive match and returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): MetadataCompleteness {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      return UNKNOWN__
    }
  }
}
