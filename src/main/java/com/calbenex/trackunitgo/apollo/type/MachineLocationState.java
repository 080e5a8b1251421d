/*
 * Converts location-state strings into constants and back: getRawValue gives each constant's
 * string, and Companion.safeValueOf scans the constants in order for an exact, case-sensitive
 * match. It returns UNKNOWN__ when nothing matches and throws when passed null.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MachineLocationState {
    INACTIVE("INACTIVE"),
    GPS_FIX_OLD("GPS_FIX_OLD"),
    RUNNING("RUNNING"),
    MOVING("MOVING"),
    IDLE("IDLE"),
    // Fallback for raw values with no matching constant
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);
    private final String rawValue;

    MachineLocationState(String str) {
        this.rawValue = str;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker system) {
            this();
        }

        public final MachineLocationState safeValueOf(String str) {
            Intrinsics.checkNotNullParameter(str, "rawValue");
            MachineLocationState[] values = MachineLocationState.values();
            int length = values.length;
            int i = 0;
            MachineLocationState machineLocationState;
            while (true) {
                if (i >= length) {
                    machineLocationState = null;
                    break;
                }
                machineLocationState = values[i];
                if (Intrinsics.areEqual(machineLocationState.getRawValue(), str)) {
                    break;
                }
                i++;
            }
            // For example, "MOVING" returns MOVING on the fourth comparison, after INACTIVE,
            // GPS_FIX_OLD and RUNNING. "moving" fails every comparison and returns UNKNOWN__.
            return machineLocationState != null ? machineLocationState : MachineLocationState.UNKNOWN__;
        }
    }
}
