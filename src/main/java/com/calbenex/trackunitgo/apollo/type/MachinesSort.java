/*
 * Represents a choice of sort field as constants whose rawValue repeats their name, so getRawValue
 * supplies the string form and Companion.safeValueOf parses it back. Parsing is an exact,
 * case-sensitive linear scan in declaration order. A string with no match becomes UNKNOWN__
 * instead of failing, and null is rejected before the scan.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MachinesSort {
    NAME("NAME"),
    MODEL("MODEL"),
    BRAND("BRAND"),
    CATEGORY("CATEGORY"),
    PRODUCTION_DATE("PRODUCTION_DATE"),
    SCORE("SCORE"),
    CRITICALITY("CRITICALITY"),
    RUNNING_HOURS("RUNNING_HOURS"),
    INSIGHTS_RUNNING_HOURS("INSIGHTS_RUNNING_HOURS"),
    DISTANCE("DISTANCE"),
    VIN("VIN"),
    UNIT_SERIAL_NUMBER("UNIT_SERIAL_NUMBER"),
    RENTAL_ON_RENT_DATE("RENTAL_ON_RENT_DATE"),
    RENTAL_OFF_RENT_DATE("RENTAL_OFF_RENT_DATE"),
    RENTAL_DELIVERY_DATE("RENTAL_DELIVERY_DATE"),
    RENTAL_PICKUP_DATE("RENTAL_PICKUP_DATE"),
    RENTAL_STATUS("RENTAL_STATUS"),
    RENTAL_EXTERNAL_REFERENCE("RENTAL_EXTERNAL_REFERENCE"),
    RENTAL_CUSTOMER_NAME("RENTAL_CUSTOMER_NAME"),
    RENTAL_CONTRACT_ADDRESS("RENTAL_CONTRACT_ADDRESS"),
    EXTERNAL_REFERENCE("EXTERNAL_REFERENCE"),
    // Fallback for raw values with no matching constant
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);
    /**
     * UNKNOWN__.getRawValue() returns "UNKNOWN__", so writing out a value that was parsed from an
     * unmatched string gives that literal rather than the string that came in.
     */
    private final String rawValue;

    MachinesSort(String str) {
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

        public final MachinesSort safeValueOf(String str) {
            Intrinsics.checkNotNullParameter(str, "rawValue");
            MachinesSort[] values = MachinesSort.values();
            int length = values.length;
            int i = 0;
            MachinesSort machinesSort;
            while (true) {
                if (i >= length) {
                    machinesSort = null;
                    break;
                }
                machinesSort = values[i];
                // The whole string must match: "RENTAL_STATUS" selects RENTAL_STATUS, but the
                // prefix "RENTAL" matches nothing and falls through to UNKNOWN__.
                if (Intrinsics.areEqual(machinesSort.getRawValue(), str)) {
                    break;
                }
                i++;
            }
            return machinesSort != null ? machinesSort : MachinesSort.UNKNOWN__;
        }
    }
}
