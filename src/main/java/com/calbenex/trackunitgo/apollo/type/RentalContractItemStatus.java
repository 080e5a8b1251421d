/*
 * Models item statuses as constants whose raw string equals their name. getRawValue converts a
 * constant out, and Companion.safeValueOf converts a string back in by scanning for an exact,
 * case-sensitive match, returning UNKNOWN__ for unmatched input.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum RentalContractItemStatus {
    /**
     * These constants carry the same raw strings as RentalStatus, so passing
     * RentalStatus.ON_RENT.getRawValue() to safeValueOf here returns ON_RENT. The two types stay
     * distinct and convert only through that string.
     */
    ON_RENT("ON_RENT"),
    RETURNED("RETURNED"),
    PICK_UP_READY("PICK_UP_READY"),
    AVAILABLE("AVAILABLE"),
    IN_REPAIR("IN_REPAIR"),
    TRANSFER("TRANSFER"),
    OTHER("OTHER"),
    // Fallback for raw values with no matching constant
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);
    private final String rawValue;

    RentalContractItemStatus(String str) {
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

        public final RentalContractItemStatus safeValueOf(String str) {
            Intrinsics.checkNotNullParameter(str, "rawValue");
            RentalContractItemStatus[] values = RentalContractItemStatus.values();
            int length = values.length;
            int i = 0;
            RentalContractItemStatus rentalContractItemStatus;
            while (true) {
                if (i >= length) {
                    rentalContractItemStatus = null;
                    break;
                }
                rentalContractItemStatus = values[i];
                if (Intrinsics.areEqual(rentalContractItemStatus.getRawValue(), str)) {
                    break;
                }
                i++;
            }
            // Declaration order decides the scan, so "OTHER" is found only after the six constants
            // declared before it have been compared.
            return rentalContractItemStatus != null ? rentalContractItemStatus : RentalContractItemStatus.UNKNOWN__;
        }
    }
}
