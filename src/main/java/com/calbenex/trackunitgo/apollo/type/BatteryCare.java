/*
 * Maps battery-care strings from the GraphQL schema to enum constants. Companion.safeValueOf
 * converts a received string back into a constant and falls back to UNKNOWN__.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum BatteryCare {
  OK("OK"),
  /**
   * The raw values here use mixed case and differ from the constant names. Send getRawValue(), not
   * name().
   */
  INSUFFICIENTCARE("InsufficientCare"),
  CHARGEIMMEDIATELY("ChargeImmediately"),
  UNKNOWN("Unknown"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion(null);

  private final String rawValue;

  BatteryCare(String rawValue) {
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
     * Matches on the exact raw value. "InsufficientCare" returns INSUFFICIENTCARE, but
     * "INSUFFICIENTCARE" matches nothing and returns UNKNOWN__. "Unknown" returns UNKNOWN. A null
     * input fails the not-null check.
     */
    public final BatteryCare safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      BatteryCare[] values = BatteryCare.values();
      BatteryCare result = null;
      for (BatteryCare value : values) {
        if (Intrinsics.areEqual(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }
      return result == null ? BatteryCare.UNKNOWN__ : result;
    }
  }
}
