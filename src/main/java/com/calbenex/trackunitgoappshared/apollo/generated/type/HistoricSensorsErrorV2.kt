package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 * A set of possible errors that may arise when querying historic sensor data
 */
enum class HistoricSensorsErrorV2(val rawValue: String) {
  /**
   * No data can be fetched for the requested time interval.
   */
  NO_VALID_DATE_RANGE(rawValue = "NO_VALID_DATE_RANGE"),
  /**
   * The inputs may be invalid.
   */
  BAD_REQUEST(rawValue = "BAD_REQUEST"),
  /**
   * No identifier was part of the input.
   */
  NO_ID_INPUT(rawValue = "NO_ID_INPUT"),
  /**
   * The provided ID was not found.
   */
  NO_ASSET_FOUND(rawValue = "NO_ASSET_FOUND"),
  /**
   * The asset type is unsupported.
   */
  INVALID_ASSET_TYPE(rawValue = "INVALID_ASSET_TYPE"),
  /**
   * This is the fallback for any raw value not listed above. It is left out of type.values and
   * knownValues, so it never counts as a schema value.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * The names listed here must match the rawValue of each known constant, or safeValueOf will
     * map that value to UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "HistoricSensorsErrorV2",
      values = listOf("NO_VALID_DATE_RANGE", "BAD_REQUEST", "NO_ID_INPUT", "NO_ASSET_FOUND", "INVALID_ASSET_TYPE")
    )

    fun knownValues(): Array<HistoricSensorsErrorV2> = arrayOf(
        NO_VALID_DATE_RANGE,
        BAD_REQUEST,
        NO_ID_INPUT,
        NO_ASSET_FOUND,
        INVALID_ASSET_TYPE
      )

    /**
     * Matching is exact and case-sensitive. Any unmatched string, including an empty one, returns
     * UNKNOWN__ instead of throwing, so newer server values still decode.
     */
    fun safeValueOf(rawValue: String): HistoricSensorsErrorV2 = values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
