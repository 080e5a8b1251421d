package com.calbenex.trackunitgo.apollo.type;

import g.e0.d.g_2;
import g.e0.d.l;

/**
 * Battery charge on/off state, with raw values equal to the names.
 */
public enum BatteryChargeStatus {
  OFF("OFF"),
  ON("ON"),
  /**
   * UNKNOWN is a value that can arrive as raw input. UNKNOWN__ covers strings this enum does not
   * list.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion(null);

  private final String rawValue;

  BatteryChargeStatus(String rawValue) {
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
     * Exact, case-sensitive match on the raw value. A string not listed returns UNKNOWN__ rather
     * than throwing.
     */
    public final BatteryChargeStatus safeValueOf(String rawValue) {
      l.e(rawValue, "rawValue");
      BatteryChargeStatus[] values = BatteryChargeStatus.values();
      BatteryChargeStatus result = null;
      for (BatteryChargeStatus value : values) {
        if (l.a(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }
      return result == null ? BatteryChargeStatus.UNKNOWN__ : result;
    }
  }
}
