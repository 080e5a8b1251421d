/*
 * Maps GraphQL image resize mode strings to enum constants and keeps an UNKNOWN__ fallback.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class ImageResizeMode(
  override val rawValue: String,
) : EnumValue {
  COVER("COVER"),
  CONTAIN("CONTAIN"),
  FILL("FILL"),
  INSIDE("INSIDE"),
  OUTSIDE("OUTSIDE"),
  UNKNOWN__("UNKNOWN__"), ;

  companion object {
    /**
     * The match is exact and case-sensitive, so "cover" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ImageResizeMode = values().find { value ->
      value.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
