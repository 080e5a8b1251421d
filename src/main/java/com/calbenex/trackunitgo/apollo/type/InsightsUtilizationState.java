/*
 * Maps machine utilization states from the GraphQL schema to enum constants. Companion.safeValueOf
 * converts a received string back into a constant and falls back to UNKNOWN__.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum InsightsUtilizationState {
  IDLING("IDLING"),
  STOPPED("STOPPED"),
  /**
   * UNKNOWN is a value the server can send. UNKNOWN__ marks strings that match no constant, so
   * code that handles one should check whether it also needs to handle the other.
   */
  UNKNOWN("UNKNOWN"),
  WORKING("WORKING"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion(null);

  private final String rawValue;

  InsightsUtilizationState(String rawValue) {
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
     * Compares raw values with case sensitivity. "WORKING" returns WORKING, "UNKNOWN" returns
     * UNKNOWN, and "working" returns UNKNOWN__. A null input fails the not-null check.
     */
    public final InsightsUtilizationState safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      InsightsUtilizationState[] values = InsightsUtilizationState.values();
      InsightsUtilizationState result = null;
      for (InsightsUtilizationState value : values) {
        if (Intrinsics.areEqual(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }
      return result == null ? InsightsUtilizationState.UNKNOWN__ : result;
    }
  }
}
