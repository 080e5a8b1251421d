/*
 * Converts measurement units between raw strings and constants, where each constant's rawValue
 * equals its name. getRawValue gives the string form, and Companion.safeValueOf parses a string by
 * scanning the constants in declaration order for an exact, case-sensitive match. Unmatched input
 * yields UNKNOWN__, and null input throws before the scan begins.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum UnitOfMeasurement {
    /**
     * NOT_APPLICABLE is a normal match for the string "NOT_APPLICABLE" and is separate from
     * UNKNOWN__, which results only from strings that match no other raw value.
     */
    NOT_APPLICABLE("NOT_APPLICABLE"),
    LITRES_PER_HOUR("LITRES_PER_HOUR"),
    REVOLUTIONS_PER_MINUTE("REVOLUTIONS_PER_MINUTE"),
    KILOMETRES_PER_HOUR("KILOMETRES_PER_HOUR"),
    KILOPASCAL("KILOPASCAL"),
    /**
     * Parsing needs this raw string letter for letter, and any other spelling returns UNKNOWN__.
     */
    DEGREE_CELCIUS("DEGREE_CELCIUS"),
    PERCENT("PERCENT"),
    BOOLEAN("BOOLEAN"),
    VOLT("VOLT"),
    DEGREE("DEGREE"),
    LITRE("LITRE"),
    KILOWATT_HOUR("KILOWATT_HOUR"),
    KILOGRAM("KILOGRAM"),
    KILOMETRE("KILOMETRE"),
    METRE("METRE"),
    SECOND("SECOND"),
    HOUR("HOUR"),
    WEEK("WEEK"),
    AMPERE("AMPERE"),
    COUNT("COUNT"),
    GALLONS_PER_HOUR("GALLONS_PER_HOUR"),
    MILES_PER_HOUR("MILES_PER_HOUR"),
    DEGREE_FAHRENHEIT("DEGREE_FAHRENHEIT"),
    GALLON("GALLON"),
    POUND("POUND"),
    MILE("MILE"),
    FOOT("FOOT"),
    POUND_FORCE_PER_SQUARE_INCH("POUND_FORCE_PER_SQUARE_INCH"),
    // Fallback for raw values with no matching constant
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);
    private final String rawValue;

    UnitOfMeasurement(String str) {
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
         * Equality is checked on the whole string, so "POUND" returns POUND and never the longer
         * POUND_FORCE_PER_SQUARE_INCH, while "KILOMETRE" returns KILOMETRE rather than
         * KILOMETRES_PER_HOUR.
         */
        public final UnitOfMeasurement safeValueOf(String str) {
            Intrinsics.checkNotNullParameter(str, "rawValue");
            UnitOfMeasurement[] values = UnitOfMeasurement.values();
            int length = values.length;
            int i = 0;
            UnitOfMeasurement unitOfMeasurement;
            while (true) {
                if (i >= length) {
                    unitOfMeasurement = null;
                    break;
                }
                unitOfMeasurement = values[i];
                if (Intrinsics.areEqual(unitOfMeasurement.getRawValue(), str)) {
                    break;
                }
                i++;
            }
            return unitOfMeasurement != null ? unitOfMeasurement : UnitOfMeasurement.UNKNOWN__;
        }
    }
}
