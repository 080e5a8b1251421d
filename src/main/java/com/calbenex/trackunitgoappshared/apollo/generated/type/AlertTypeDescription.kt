/*
 * Maps each alert-type string to a Kotlin constant whose rawValue equals its name, with UNKNOWN__
 * as a catch-all for strings that match nothing. The companion's EnumType names the schema type
 * and lists every raw value except UNKNOWN__. knownValues returns that same set as constants, and
 * safeValueOf turns a raw string back into a constant.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue is the exact wire string, and lookups compare it case-sensitively, so "by_point" would
 * fall through to UNKNOWN__.
 */
public enum class AlertTypeDescription(
  public val rawValue: String,
) {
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
  /**
   * BY_INPUT and BY_INPUT1 to BY_INPUT10 are separate constants; nothing here reads the trailing
   * digit as a number.
   */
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
   * UNKNOWN is an ordinary value that appears in type and knownValues, unlike UNKNOWN__ below, so
   * a raw "UNKNOWN" maps here rather than to the fallback.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Fallback for values not known to this client.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * safeValueOf scans values() linearly, and that includes UNKNOWN__, so safeValueOf("UNKNOWN__")
   * also returns UNKNOWN__. Any unmatched string, such as "BY_FOO", yields UNKNOWN__ instead of
   * throwing as valueOf would.
   */
  public companion object {
    /**
     * A constant added above must also be added to this list and to knownValues, since none of the
     * three is derived from the others.
     */
    public val type: EnumType = EnumType(
      name = "AlertTypeDescription",
      listOf("BY_POINT", "BY_POINT_ENTER", "BY_POINT_LEAVE", "BY_POINT_ARRIVAL", "BY_ZONE",
          "BY_ZONE_ENTER", "BY_ZONE_LEAVE", "BY_ZONE_ARRIVAL", "LEAVES_THE_SELECTED_ZONE", "BY_INPUT",
          "BY_INPUT1", "BY_INPUT2", "BY_INPUT3", "BY_INPUT4", "BY_INPUT5", "BY_INPUT6", "BY_INPUT7",
          "BY_INPUT8", "BY_INPUT9", "BY_INPUT10", "BY_WORK_TIME", "BY_CUSTOM_POINT", "BY_STATUS",
          "BY_POWER_LEVEL", "BY_BATTERY_LEVEL", "BY_NO_GPS_FIX", "BY_NO_DATA", "BY_ACCELERATION",
          "BY_TEMPERATURE", "BY_AD_VOLTAGE", "BY_CUSTOM_EVENT", "BY_SCHEDULED_POINT_LEAVE",
          "BY_MACHINE_INSIGHT", "BY_PLACE", "BY_PLACE_THEFT", "BY_PLACE_V2", "BY_CONNECTIVITY",
          "BY_IMPACT", "BY_OTHER_MACHINE_INSIGHTS", "BY_TELEMATICS_DEVICE", "UNKNOWN")
    )

    /**
     * All values except [UNKNOWN__].
     */
    public fun knownValues(): Array<AlertTypeDescription> = arrayOf(
        BY_POINT,
        BY_POINT_ENTER,
        BY_POINT_LEAVE,
        BY_POINT_ARRIVAL,
        BY_ZONE,
        BY_ZONE_ENTER,
        BY_ZONE_LEAVE,
        BY_ZONE_ARRIVAL,
        LEAVES_THE_SELECTED_ZONE,
        BY_INPUT,
        BY_INPUT1,
        BY_INPUT2,
        BY_INPUT3,
        BY_INPUT4,
        BY_INPUT5,
        BY_INPUT6,
        BY_INPUT7,
        BY_INPUT8,
        BY_INPUT9,
        BY_INPUT10,
        BY_WORK_TIME,
        BY_CUSTOM_POINT,
        BY_STATUS,
        BY_POWER_LEVEL,
        BY_BATTERY_LEVEL,
        BY_NO_GPS_FIX,
        BY_NO_DATA,
        BY_ACCELERATION,
        BY_TEMPERATURE,
        BY_AD_VOLTAGE,
        BY_CUSTOM_EVENT,
        BY_SCHEDULED_POINT_LEAVE,
        BY_MACHINE_INSIGHT,
        BY_PLACE,
        BY_PLACE_THEFT,
        BY_PLACE_V2,
        BY_CONNECTIVITY,
        BY_IMPACT,
        BY_OTHER_MACHINE_INSIGHTS,
        BY_TELEMATICS_DEVICE,
        UNKNOWN)

    /**
     * Returns the value with the given [rawValue], or [UNKNOWN__] if there is none.
     */
    public fun safeValueOf(rawValue: String): AlertTypeDescription =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
