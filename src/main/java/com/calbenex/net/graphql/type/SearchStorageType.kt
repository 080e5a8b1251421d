package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * The type of the stored search
 */
enum class SearchStorageType(
  override val rawValue: String
) : EnumValue {
  RECENT("RECENT"),
  STARRED("STARRED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unrecognised storage types fall back to UNKNOWN__, so callers must handle it.
     */
    fun safeValueOf(rawValue: String): SearchStorageType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
