package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 * Raw values are mixed-case ("Open", not "OPEN"), so matching is case-sensitive and "OPEN" gives
 * UNKNOWN__.
 */
public enum class AssetEventState(
  public val rawValue: String,
) {
  Open("Open"),
  Resolved("Resolved"),
  Dismissed("Dismissed"),
  Edited("Edited"),
  Activated("Activated"),
  /**
   * Fallback for values not known to this client.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * knownValues() omits UNKNOWN__, so UI lists built from it show only the five schema states.
   */
  public companion object {
    public val type: EnumType = EnumType(
      name = "AssetEventState",
      listOf("Open", "Resolved", "Dismissed", "Edited", "Activated")
    )

    /**
     * All values except [UNKNOWN__].
     */
    public fun knownValues(): Array<AssetEventState> = arrayOf(
        Open,
        Resolved,
        Dismissed,
        Edited,
        Activated)

    /**
     * Returns the value with the given [rawValue], or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): AssetEventState =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
