/*
 * Maps battery charging on/off strings from the GraphQL schema to enum constants.
 * Companion.safeValueOf converts received strings back into constants.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum BatteryChargeStatus {
  OFF("OFF"),
  ON("ON"),
  /**
   * UNKNOWN is a real schema value. UNKNOWN__ is only the fallback for strings that match no
   * constant.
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

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Scans the constants and compares raw values exactly. "ON" returns ON, while "on" or an empty
     * string returns UNKNOWN__. A null input fails the not-null check.
     */
    public final BatteryChargeStatus safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      BatteryChargeStatus[] values = BatteryChargeStatus.values();
      BatteryChargeStatus result = null;
      for (BatteryChargeStatus value : values) {
        if (Intrinsics.areEqual(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }
      return result == null ? BatteryChargeStatus.UNKNOWN__ : result;
    }
  }
}
