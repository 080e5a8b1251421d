/*
 * Maps event lifecycle state strings from the GraphQL schema to enum constants.
 * Companion.safeValueOf converts received strings back into constants.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum EventState {
  OPEN("OPEN"),
  RESOLVED("RESOLVED"),
  DISMISSED("DISMISSED"),
  EDITED("EDITED"),
  ACTIVATED("ACTIVATED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion(null);

  /**
   * This is the wire string sent and matched. It is identical to the constant's name.
   */
  private final String rawValue;

  EventState(String rawValue) {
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
     * Compares raw values exactly, in declaration order. "RESOLVED" returns RESOLVED, while
     * "Resolved" or a state added to the schema later returns UNKNOWN__ instead of throwing. A
     * null input fails the not-null check.
     */
    public final EventState safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      EventState[] values = EventState.values();
      EventState result = null;
      for (EventState value : values) {
        if (Intrinsics.areEqual(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }
      return result == null ? EventState.UNKNOWN__ : result;
    }
  }
}
