/*
 * Converts between raw strings and a fixed set of machine-reading kinds, where each constant keeps
 * its raw string in rawValue, and in this type that string always equals the constant's name.
 * getRawValue gives the string form of a constant. Parsing goes through the single static
 * Companion instance: safeValueOf scans the constants in declaration order and returns the first
 * whose rawValue equals the input. Any string that matches nothing yields UNKNOWN__ rather than an
 * exception. Nothing changes after the class is initialized.
 */
package com.calbenex.trackunitgo.apollo.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MachineInsightType {
    OTHER("OTHER"),
    ENGINEFUELRATE("ENGINEFUELRATE"),
    ENGINESPEED("ENGINESPEED"),
    ENGINEHOURSTOTALVEHICLEHOURS("ENGINEHOURSTOTALVEHICLEHOURS"),
    ENGINEOILPRESSURE("ENGINEOILPRESSURE"),
    ENGINEOILTEMPERATURE("ENGINEOILTEMPERATURE"),
    ENGINECOOLANTTEMPERATURE("ENGINECOOLANTTEMPERATURE"),
    ENGINECOOLANTLEVEL("ENGINECOOLANTLEVEL"),
    ENGINEINTAKETEMPERATURE("ENGINEINTAKETEMPERATURE"),
    ENGINEEXHAUSTTEMPERATURE("ENGINEEXHAUSTTEMPERATURE"),
    ENGINETORQUE("ENGINETORQUE"),
    FUELLEVEL("FUELLEVEL"),
    WATERINFUELINDICATOR("WATERINFUELINDICATOR"),
    HYDRAULICTEMPERATURE("HYDRAULICTEMPERATURE"),
    HYDRAULICOILLEVEL("HYDRAULICOILLEVEL"),
    BATTERYPOTENTIALPOWER("BATTERYPOTENTIALPOWER"),
    ENGINEPERCENTLOADATCURRENTSPEED("ENGINEPERCENTLOADATCURRENTSPEED"),
    ACTUALENGINEPERCENTTORQUE("ACTUALENGINEPERCENTTORQUE"),
    PITCHANGLE("PITCHANGLE"),
    ROLLANGLE("ROLLANGLE"),
    ENGINETOTALFUELUSED("ENGINETOTALFUELUSED"),
    AFTERTREATMENTDIESELPARTICULATEFILTERSOOTLOADPERCENT("AFTERTREATMENTDIESELPARTICULATEFILTERSOOTLOADPERCENT"),
    AFTERTREATMENTDIESELPARTICULATEFILTERASHLOADPERCENT("AFTERTREATMENTDIESELPARTICULATEFILTERASHLOADPERCENT"),
    AFTERTREATMENTDIESELPARTICULATEFILTERTIMESINCELASTACTIVEREGENERATION("AFTERTREATMENTDIESELPARTICULATEFILTERTIMESINCELASTACTIVEREGENERATION"),
    AFTERTREATMENTDIESELPARTICULATEFILTERSTATUS("AFTERTREATMENTDIESELPARTICULATEFILTERSTATUS"),
    AFTERTREATMENTDIESELEXHAUSTFLUIDTANKLEVEL("AFTERTREATMENTDIESELEXHAUSTFLUIDTANKLEVEL"),
    AFTERTREATMENTDIESELEXHAUSTFLUIDTANKTEMPERATURE("AFTERTREATMENTDIESELEXHAUSTFLUIDTANKTEMPERATURE"),
    DIESELPARTICULATEFILTERACTIVEREGENERATIONINHIBITEDDUETOINHIBITSWITCH("DIESELPARTICULATEFILTERACTIVEREGENERATIONINHIBITEDDUETOINHIBITSWITCH"),
    PAYLOADPERCENTAGE("PAYLOADPERCENTAGE"),
    GENERATORTOTALKWHOURSEXPORT("GENERATORTOTALKWHOURSEXPORT"),
    TOTALVEHICLEDISTANCE("TOTALVEHICLEDISTANCE"),
    TOTALPOWERTAKEOFFHOURS("TOTALPOWERTAKEOFFHOURS"),
    ALTITUDE("ALTITUDE"),
    ENGINEFUELDELIVERYPRESSURE("ENGINEFUELDELIVERYPRESSURE"),
    ENGINECOOLANTPRESSURE("ENGINECOOLANTPRESSURE"),
    WHEELBASEDVEHICLESPEED("WHEELBASEDVEHICLESPEED"),
    BAROMETRICPRESSURE("BAROMETRICPRESSURE"),
    AMBIENTAIRTEMPERATURE("AMBIENTAIRTEMPERATURE"),
    ENGINEINTAKEAIRTEMPERATURE("ENGINEINTAKEAIRTEMPERATURE"),
    ROADSURFACETEMPERATURE("ROADSURFACETEMPERATURE"),
    ENGINEINTAKEMANIFOLDTEMPERATURE("ENGINEINTAKEMANIFOLDTEMPERATURE"),
    ENGINEAIRFILTERDIFFERENTIALPRESSURE("ENGINEAIRFILTERDIFFERENTIALPRESSURE"),
    ENGINETOTALIDLEHOURS("ENGINETOTALIDLEHOURS"),
    AFTERTREATMENTDIESELPARTICULATEFILTERDIFFERENTIALPRESSURE("AFTERTREATMENTDIESELPARTICULATEFILTERDIFFERENTIALPRESSURE"),
    AFTERTREATMENTDIESELPARTICULATEFILTERINTAKETEMPERATURE("AFTERTREATMENTDIESELPARTICULATEFILTERINTAKETEMPERATURE"),
    AMBERWARNINGLAMP("AMBERWARNINGLAMP"),
    DIESELPARTICULATEFILTERLAMPCOMMAND("DIESELPARTICULATEFILTERLAMPCOMMAND"),
    ENGINEFUELTEMPERATURE("ENGINEFUELTEMPERATURE"),
    ENGINEINTAKEAIRPRESSURE("ENGINEINTAKEAIRPRESSURE"),
    ENGINEINTAKEMANIFOLDPRESSURE("ENGINEINTAKEMANIFOLDPRESSURE"),
    ENGINEINTERCOOLERTEMPERATURE("ENGINEINTERCOOLERTEMPERATURE"),
    ENGINEOILLEVEL("ENGINEOILLEVEL"),
    ENGINETOTALIDLEFUELUSED("ENGINETOTALIDLEFUELUSED"),
    EXHAUSTSYSTEMHIGHTEMPERATURELAMPCOMMAND("EXHAUSTSYSTEMHIGHTEMPERATURELAMPCOMMAND"),
    HYDRAULICPRESSURE("HYDRAULICPRESSURE"),
    MALFUNCTIONINDICATORLAMP("MALFUNCTIONINDICATORLAMP"),
    PROTECTLAMP("PROTECTLAMP"),
    REDSTOPLAMP("REDSTOPLAMP"),
    TRANSMISSIONOILTEMPERATURE("TRANSMISSIONOILTEMPERATURE"),
    AVERAGELOADFACTORLAST24HOURS("AVERAGELOADFACTORLAST24HOURS"),
    CUMULATIVEACTIVEREGENERATIONHOURS("CUMULATIVEACTIVEREGENERATIONHOURS"),
    CUMULATIVEIDLENONOPERATINGHOURS("CUMULATIVEIDLENONOPERATINGHOURS"),
    CUMULATIVELOADCOUNT("CUMULATIVELOADCOUNT"),
    CUMULATIVEPAYLOADTOTALS("CUMULATIVEPAYLOADTOTALS"),
    ENGINESTATUS("ENGINESTATUS"),
    FUELUSEDLAST24HOURS("FUELUSEDLAST24HOURS"),
    MAXIMUMSPEEDLAST24HOURS("MAXIMUMSPEEDLAST24HOURS"),
    FUELTANKCAPACITY("FUELTANKCAPACITY"),
    CUMULATIVEPRODUCTIVEHOURS("CUMULATIVEPRODUCTIVEHOURS"),
    CUMULATIVEMOVINGHOURS("CUMULATIVEMOVINGHOURS"),
    SPEED("SPEED"),
    // Fallback for raw values with no matching constant
    UNKNOWN__("UNKNOWN__");

    /**
     * Single shared instance with no fields of its own, so each safeValueOf call depends only on
     * its argument and the constants.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set once in the constructor and never reassigned. For UNKNOWN__ it is the literal
     * "UNKNOWN__", so a constant parsed from an unmatched input does not carry that input back
     * out.
     */
    private final String rawValue;

    MachineInsightType(String str) {
        this.rawValue = str;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The static field above calls this with null. The marker argument is ignored, and
         * construction goes straight to the private constructor.
         */
        public Companion(DefaultConstructorMarker system) {
            this();
        }

        /**
         * The lookup is exact and case-sensitive: "SPEED" yields SPEED, while "speed", " SPEED" or
         * "" match nothing and yield UNKNOWN__. Its cost grows with the number of constants, and
         * SPEED is declared near the end, so almost every other constant is compared before it.
         */
        public final MachineInsightType safeValueOf(String str) {
            // A null argument raises an exception here before any scanning, so null is never
            // mapped to UNKNOWN__.
            Intrinsics.checkNotNullParameter(str, "rawValue");
            // values() returns a new array on every call, so indexing it here does not touch any
            // other caller's copy.
            MachineInsightType[] values = MachineInsightType.values();
            int length = values.length;
            int i = 0;
            MachineInsightType machineInsightType;
            while (true) {
                // Reaching the end without a break means nothing matched, and the null stored here
                // is what selects the fallback on the return line.
                if (i >= length) {
                    machineInsightType = null;
                    break;
                }
                machineInsightType = values[i];
                // Intrinsics.areEqual is an equals that tolerates null, and every rawValue is a
                // non-null literal, so this amounts to String.equals. The input "UNKNOWN__" itself
                // matches the last constant directly.
                if (Intrinsics.areEqual(machineInsightType.getRawValue(), str)) {
                    break;
                }
                i++;
            }
            // The first match wins, and because the raw strings are all distinct, at most one
            // constant can match.
            return machineInsightType != null ? machineInsightType : MachineInsightType.UNKNOWN__;
        }
    }
}
