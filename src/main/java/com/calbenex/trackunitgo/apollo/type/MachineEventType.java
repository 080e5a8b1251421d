/*
 * Maps machine event kind strings from the GraphQL schema to enum constants, with each raw value
 * equal to its constant's name. Companion.safeValueOf converts received strings back into
 * constants.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MachineEventType {
  DAMAGE_REPORT("DAMAGE_REPORT"),
  PRE_CHECK("PRE_CHECK"),
  SERVICE_KM("SERVICE_KM"),
  SERVICE_HOUR("SERVICE_HOUR"),
  SERVICE_HOUR2("SERVICE_HOUR2"),
  SERVICE_CALENDAR("SERVICE_CALENDAR"),
  CAN_ERROR("CAN_ERROR"),
  MACHINE_FAULT("MACHINE_FAULT"),
  FLUCTUATING_CAN_ERROR("FLUCTUATING_CAN_ERROR"),
  ALERT("ALERT"),
  DISMISS("DISMISS"),
  /**
   * UNKNOWN is matched by the literal string "UNKNOWN". UNKNOWN__ is returned only for strings
   * that match no constant.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion(null);

  /**
   * This is the string sent to and received from the server. Keep it identical to the schema
   * spelling.
   */
  private final String rawValue;

  MachineEventType(String rawValue) {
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
     * Checks each constant and stops at the first exact raw-value match. "SERVICE_HOUR2" returns
     * SERVICE_HOUR2, while "SERVICE_HOUR3" or "alert" return UNKNOWN__ rather than throwing. A
     * null input fails the not-null check.
     */
    public final MachineEventType safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      MachineEventType[] values = MachineEventType.values();
      MachineEventType result = null;
      for (MachineEventType value : values) {
        if (Intrinsics.areEqual(value.getRawValue(), rawValue)) {
          result = value;
          break;
        }
      }
      return result == null ? MachineEventType.UNKNOWN__ : result;
    }
  }
}
