/*
 * Maps status strings to constants and back: getRawValue returns the name-equal raw string, and
 * Companion.safeValueOf walks the constants in order, returning the exact match. It substitutes
 * UNKNOWN__ when nothing matches and throws on null.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum RentalStatus {
    ON_RENT("ON_RENT"),
    RETURNED("RETURNED"),
    PICK_UP_READY("PICK_UP_READY"),
    AVAILABLE("AVAILABLE"),
    IN_REPAIR("IN_REPAIR"),
    TRANSFER("TRANSFER"),
    /**
     * OTHER is an ordinary match for the string "OTHER". It is separate from UNKNOWN__, which
     * results from input that matches no other raw string.
     */
    OTHER("OTHER"),
    // Fallback for raw values with no matching constant
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);
    private final String rawValue;

    RentalStatus(String str) {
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

        public final RentalStatus safeValueOf(String str) {
            Intrinsics.checkNotNullParameter(str, "rawValue");
            RentalStatus[] values = RentalStatus.values();
            int length = values.length;
            int i = 0;
            RentalStatus rentalStatus;
            while (true) {
                if (i >= length) {
                    rentalStatus = null;
                    break;
                }
                rentalStatus = values[i];
                if (Intrinsics.areEqual(rentalStatus.getRawValue(), str)) {
                    break;
                }
                i++;
            }
            return rentalStatus != null ? rentalStatus : RentalStatus.UNKNOWN__;
        }
    }
}
