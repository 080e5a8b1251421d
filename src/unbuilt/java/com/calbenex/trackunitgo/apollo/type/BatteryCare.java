package com.calbenex.trackunitgo.apollo.type;

import g.e0.d.g_2;
import g.e0.d.l;

/**
 * Battery care advice. Here the raw values use mixed case and differ from the constant names.
 */
public enum BatteryCare {
  OK("OK"),
  /**
   * Lookup uses the raw value "InsufficientCare", so the name "INSUFFICIENTCARE" itself would map
   * to UNKNOWN__.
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

    public Companion(g_2 marker) {
      this();
    }

    /**
     * Matches the raw value exactly, case included. Anything not listed returns UNKNOWN__, not
     * UNKNOWN.
     */
    public final BatteryCare safeValueOf(String rawValue) {
      l.e(rawValue, "rawValue");
      BatteryCare[] values = BatteryCare.values();
      BatteryCare result = null;
      for (BatteryCare value : values) {
        if (l.a(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }
      return result == null ? BatteryCare.UNKNOWN__ : result;
    }
  }
}
