package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 * Constant order follows the schema; ordinal() is not a severity ranking unless callers rely on
 * NONE < LOW < CRITICAL staying in this order.
 */
public enum class AssetCriticalityState(
  public val rawValue: String,
) {
  NONE("NONE"),
  LOW("LOW"),
  CRITICAL("CRITICAL"),
  /**
   * Fallback for values not known to this client.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * safeValueOf never throws: an unrecognised or empty string gives UNKNOWN__.
   */
  public companion object {
    public val type: EnumType = EnumType(
      name = "AssetCriticalityState",
      listOf("NONE", "LOW", "CRITICAL")
    )

    /**
     * All values except [UNKNOWN__].
     */
    public fun knownValues(): Array<AssetCriticalityState> = arrayOf(
        NONE,
        LOW,
        CRITICAL)

    /**
     * Returns the value with the given [rawValue], or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): AssetCriticalityState =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
