/*
 * Mirrors the schema enum ImageResizeMode as Kotlin constants, with UNKNOWN__ standing for any raw
 * string not listed.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class ImageResizeMode(val rawValue: String) {
  COVER(rawValue = "COVER"),
  CONTAIN(rawValue = "CONTAIN"),
  FILL(rawValue = "FILL"),
  INSIDE(rawValue = "INSIDE"),
  OUTSIDE(rawValue = "OUTSIDE"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Lists the five schema values only; UNKNOWN__ is left out here and in knownValues().
     */
    val type: EnumType = EnumType(
      name = "ImageResizeMode",
      values = listOf("COVER", "CONTAIN", "FILL", "INSIDE", "OUTSIDE")
    )

    fun knownValues(): Array<ImageResizeMode> = arrayOf(
        COVER,
        CONTAIN,
        FILL,
        INSIDE,
        OUTSIDE
      )

    /**
     * Searches values() by rawValue, so an unlisted string such as "STRETCH" yields UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): ImageResizeMode = values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
