/*
 * Maps machine-level criticality strings from the GraphQL schema to enum constants. The lowest
 * level here is GOOD, whereas the Criticality enum uses NONE. Companion.safeValueOf converts
 * received strings back into constants.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MachineCriticality {
  GOOD("GOOD"),
  LOW("LOW"),
  MEDIUM("MEDIUM"),
  CRITICAL("CRITICAL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion(null);

  /**
   * This is the exact wire string. safeValueOf matches on it rather than on name().
   */
  private final String rawValue;

  MachineCriticality(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final class Companion {
    private Companion() {

    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Scans the constants in declaration order. "GOOD" returns GOOD, while "NONE" matches nothing
     * here and returns UNKNOWN__. A null input fails the not-null check.
     */
    public final MachineCriticality safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      MachineCriticality[] values = MachineCriticality.values();
      MachineCriticality result = null;
      for (MachineCriticality value : values) {
        if (Intrinsics.areEqual(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }
      return result == null ? MachineCriticality.UNKNOWN__ : result;
    }
  }
}
