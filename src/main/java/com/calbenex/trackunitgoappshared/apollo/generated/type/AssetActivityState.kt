package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

public enum class AssetActivityState(
  public val rawValue: String,
) {
  /**
   * Constants keep the schema's order, which puts UNKNOWN before WORKING rather than sorting by
   * meaning.
   */
  IDLING("IDLING"),
  STOPPED("STOPPED"),
  UNKNOWN("UNKNOWN"),
  WORKING("WORKING"),
  /**
   * Fallback for values not known to this client.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * safeValueOf maps any string outside the four schema values to UNKNOWN__; "UNKNOWN" maps to the
   * UNKNOWN constant, not the fallback.
   */
  public companion object {
    public val type: EnumType = EnumType(
      name = "AssetActivityState",
      listOf("IDLING", "STOPPED", "UNKNOWN", "WORKING")
    )

    /**
     * All values except [UNKNOWN__].
     */
    public fun knownValues(): Array<AssetActivityState> = arrayOf(
        IDLING,
        STOPPED,
        UNKNOWN,
        WORKING)

    /**
     * Returns the value with the given [rawValue], or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): AssetActivityState =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
