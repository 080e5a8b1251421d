package com.calbenex.trackunitgo.apollo.type;

import g.e0.d.g_2;
import g.e0.d.l;

/**
 * Criticality levels, whose raw strings equal the constant names.
 */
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

    public Companion(g_2 marker) {
      this();
    }

    /**
     * Returns the constant whose raw value matches exactly, case included. A string not listed,
     * including an empty one, gives UNKNOWN__.
     */
    public final Criticality safeValueOf(String rawValue) {
      l.e(rawValue, "rawValue");
      Criticality[] values = Criticality.values();
      Criticality result = null;
      for (Criticality value : values) {
        if (l.a(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }
      return result == null ? Criticality.UNKNOWN__ : result;
    }
  }
}
