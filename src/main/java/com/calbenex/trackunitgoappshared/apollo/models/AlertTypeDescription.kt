/*
 * Lists the alert types exchanged as raw strings, with each constant's raw value spelled the same
 * as its name, and a companion lookup that turns an incoming string into a constant without
 * throwing.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

/**
 * rawValue fulfils EnumWithRawValue, and the companion's generic lookup matches incoming strings
 * against it.
 */
enum class AlertTypeDescription(override val rawValue: String): EnumWithRawValue {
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
    BY_PLACE("BY_PLACE"),
    BY_PLACE_THEFT("BY_PLACE_THEFT"),
    BY_PLACE_V2("BY_PLACE_V2"),
    BY_CONNECTIVITY("BY_CONNECTIVITY"),
    BY_IMPACT("BY_IMPACT"),
    BY_OTHER_MACHINE_INSIGHTS("BY_OTHER_MACHINE_INSIGHTS"),
    BY_TELEMATICS_DEVICE("BY_TELEMATICS_DEVICE"),
    /**
     * UNKNOWN is both a value that can arrive and the fallback, so an unrecognised string and a
     * literal "UNKNOWN" give the same constant.
     */
    UNKNOWN("UNKNOWN");

    companion object {
        // Case-insensitive lookup by raw value, falling back to UNKNOWN
        fun safeValueOf(rawValue: String): AlertTypeDescription {
            // A null from the generic lookup is replaced here, so callers never receive null; for
            // example, "BY_FOO" gives UNKNOWN.
            return EnumWithRawValue.safeValueOf<AlertTypeDescription>(rawValue) ?: UNKNOWN
        }
    }
}
