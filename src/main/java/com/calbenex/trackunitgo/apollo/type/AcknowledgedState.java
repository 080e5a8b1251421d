/*
 * Maps acknowledgement-state strings from the GraphQL schema to enum constants. Each constant
 * stores its exact wire string, and Companion.safeValueOf converts a received string back into a
 * constant.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum AcknowledgedState {
  NONE("NONE"),
  ME("ME"),
  OTHER("OTHER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion(null);

  private final String rawValue;

  AcknowledgedState(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final class Companion {
    private Companion() {

    }

    /**
     * The marker argument exists only so the private constructor can be reached. The single
     * instance is the static Companion field.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Scans the constants and compares raw values with case sensitivity. An input such as "me"
     * matches nothing and yields UNKNOWN__ instead of throwing. A null input fails the not-null
     * check.
     */
    public final AcknowledgedState safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      AcknowledgedState[] values = AcknowledgedState.values();
      AcknowledgedState result = null;
      for (AcknowledgedState value : values) {
        if (Intrinsics.areEqual(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }
      return result == null ? AcknowledgedState.UNKNOWN__ : result;
    }
  }
}
