/*
 * Converts a measurement-system choice between its raw string and a constant: getRawValue for
 * output, and Companion.safeValueOf for input. Parsing scans the constants for an exact,
 * case-sensitive match and returns UNKNOWN__ rather than failing when nothing fits.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SystemOfMeasurement {
    SI("SI"),
    IMPERIAL("IMPERIAL"),
    // Fallback for raw values with no matching constant
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);
    private final String rawValue;

    SystemOfMeasurement(String str) {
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

        /**
         * "IMPERIAL" is found on the second comparison. "METRIC" or "imperial" match nothing and
         * return UNKNOWN__, and a null argument throws before the scan.
         */
        public final SystemOfMeasurement safeValueOf(String str) {
            Intrinsics.checkNotNullParameter(str, "rawValue");
            SystemOfMeasurement[] values = SystemOfMeasurement.values();
            int length = values.length;
            int i = 0;
            SystemOfMeasurement systemOfMeasurement;
            while (true) {
                if (i >= length) {
                    systemOfMeasurement = null;
                    break;
                }
                systemOfMeasurement = values[i];
                if (Intrinsics.areEqual(systemOfMeasurement.getRawValue(), str)) {
                    break;
                }
                i++;
            }
            return systemOfMeasurement != null ? systemOfMeasurement : SystemOfMeasurement.UNKNOWN__;
        }
    }
}
