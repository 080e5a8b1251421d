/*
 * Maps event criticality strings from the GraphQL schema to enum constants. Companion.safeValueOf
 * turns a received string back into a constant and falls back to UNKNOWN__.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Criticality {
  NONE("NONE"),
  LOW("LOW"),
  MEDIUM("MEDIUM"),
  CRITICAL("CRITICAL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion(null);

  /**
   * This is the string exchanged with the server. Each one equals its constant's name.
   */
  private final String rawValue;

  Criticality(String rawValue) {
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
     * Matches with case sensitivity and stops at the first hit. "CRITICAL" returns CRITICAL, while
     * "Critical" returns UNKNOWN__. A null input fails the not-null check.
     */
    public final Criticality safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      Criticality[] values = Criticality.values();
      Criticality result = null;
      for (Criticality value : values) {
        if (Intrinsics.areEqual(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }
      return result == null ? Criticality.UNKNOWN__ : result;
    }
  }
}
