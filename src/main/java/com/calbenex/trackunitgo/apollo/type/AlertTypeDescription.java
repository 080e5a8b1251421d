/*
 * Lists the alert trigger kinds as they are spelled in the GraphQL schema, with each raw value
 * equal to the constant's name. Companion.safeValueOf converts a received string into a constant
 * and falls back to UNKNOWN__ when none matches.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum AlertTypeDescription {
  BY_POINT("BY_POINT"),
  BY_POINT_ENTER("BY_POINT_ENTER"),
  BY_POINT_LEAVE("BY_POINT_LEAVE"),
  BY_POINT_ARRIVAL("BY_POINT_ARRIVAL"),
  BY_ZONE("BY_ZONE"),
  BY_ZONE_ENTER("BY_ZONE_ENTER"),
  BY_ZONE_LEAVE("BY_ZONE_LEAVE"),
  BY_ZONE_ARRIVAL("BY_ZONE_ARRIVAL"),
  LEAVES_THE_SELECTED_ZONE("LEAVES_THE_SELECTED_ZONE"),
  BY_INPUT("BY_INPUT"),
  BY_INPUT1("BY_INPUT1"),
  BY_INPUT2("BY_INPUT2"),
  BY_INPUT3("BY_INPUT3"),
  BY_INPUT4("BY_INPUT4"),
  BY_INPUT5("BY_INPUT5"),
  BY_INPUT6("BY_INPUT6"),
  BY_INPUT7("BY_INPUT7"),
  BY_INPUT8("BY_INPUT8"),
  BY_INPUT9("BY_INPUT9"),
  BY_INPUT10("BY_INPUT10"),
  BY_WORK_TIME("BY_WORK_TIME"),
  BY_CUSTOM_POINT("BY_CUSTOM_POINT"),
  BY_STATUS("BY_STATUS"),
  BY_POWER_LEVEL("BY_POWER_LEVEL"),
  BY_BATTERY_LEVEL("BY_BATTERY_LEVEL"),
  BY_NO_GPS_FIX("BY_NO_GPS_FIX"),
  BY_NO_DATA("BY_NO_DATA"),
  BY_ACCELERATION("BY_ACCELERATION"),
  BY_TEMPERATURE("BY_TEMPERATURE"),
  BY_AD_VOLTAGE("BY_AD_VOLTAGE"),
  BY_CUSTOM_EVENT("BY_CUSTOM_EVENT"),
  BY_SCHEDULED_POINT_LEAVE("BY_SCHEDULED_POINT_LEAVE"),
  BY_MACHINE_INSIGHT("BY_MACHINE_INSIGHT"),
  /**
   * UNKNOWN is an ordinary schema value matched by the string "UNKNOWN". It is distinct from
   * UNKNOWN__, which safeValueOf returns for strings that match no constant.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion(null);

  /**
   * This is the string that appears in queries and responses. safeValueOf matches on it rather
   * than on name().
   */
  private final String rawValue;

  AlertTypeDescription(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return this.rawValue;
  }

  public static final class Companion {
    private Companion() {

    }

    /**
     * Only used to build the static Companion instance, which is created with null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Checks each constant in declaration order and stops at the first whose raw value equals the
     * input exactly. For example, "BY_INPUT10" returns BY_INPUT10, while "BY_INPUT11" or
     * "by_input1" return UNKNOWN__. A null input fails the not-null check before the loop runs.
     */
    public final AlertTypeDescription safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      AlertTypeDescription[] values = AlertTypeDescription.values();
      AlertTypeDescription result = null;
      for (AlertTypeDescription value : values) {
        if (Intrinsics.areEqual(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }
      return result == null ? AlertTypeDescription.UNKNOWN__ : result;
    }
  }
}
