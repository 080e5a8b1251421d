/*
 * Maps the GraphQL enum AlertTypeDescription to Kotlin constants and keeps its schema description.
 * Parsing goes through safeValueOf, which never throws and sends any unlisted string to UNKNOWN__.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

/**
 * Each constant's value is spelled exactly as its name, so a server string maps straight to the
 * constant of the same spelling.
 */
enum class AlertTypeDescription2(val value: String) {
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

  BY_IMPACT("BY_IMPACT"),

  BY_OTHER_MACHINE_INSIGHTS("BY_OTHER_MACHINE_INSIGHTS"),

  BY_TELEMATICS_DEVICE("BY_TELEMATICS_DEVICE"),

  /**
   * UNKNOWN is a real schema value and is kept apart from the UNKNOWN__ fallback below, so
   * safeValueOf("UNKNOWN") returns UNKNOWN and not UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),

  /**
   * Stands for any string the schema list lacks, for example a value added to the server after
   * this list was built.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans values() in declaration order and compares each value with a case-sensitive equality
     * check. So "BY_INPUT3" gives BY_INPUT3, while "by_input3" or "BY_INPUT11" gives UNKNOWN__.
     * values() returns a new array on every call.
     */
    fun safeValueOf(rawValue: String): AlertTypeDescription2 = values().find { it.value == rawValue }
        ?: UNKNOWN__

    /**
     * The list holds every constant except UNKNOWN__, so it includes the real UNKNOWN value.
     */
    val schema: EnumType = EnumType("AlertTypeDescription", listOf("BY_POINT", "BY_POINT_ENTER",
        "BY_POINT_LEAVE", "BY_POINT_ARRIVAL", "BY_ZONE", "BY_ZONE_ENTER", "BY_ZONE_LEAVE",
        "BY_ZONE_ARRIVAL", "LEAVES_THE_SELECTED_ZONE", "BY_INPUT", "BY_INPUT1", "BY_INPUT2",
        "BY_INPUT3", "BY_INPUT4", "BY_INPUT5", "BY_INPUT6", "BY_INPUT7", "BY_INPUT8", "BY_INPUT9",
        "BY_INPUT10", "BY_WORK_TIME", "BY_CUSTOM_POINT", "BY_STATUS", "BY_POWER_LEVEL",
        "BY_BATTERY_LEVEL", "BY_NO_GPS_FIX", "BY_NO_DATA", "BY_ACCELERATION", "BY_TEMPERATURE",
        "BY_AD_VOLTAGE", "BY_CUSTOM_EVENT", "BY_SCHEDULED_POINT_LEAVE", "BY_MACHINE_INSIGHT",
        "BY_PLACE", "BY_PLACE_THEFT", "BY_PLACE_V2", "BY_IMPACT", "BY_OTHER_MACHINE_INSIGHTS",
        "BY_TELEMATICS_DEVICE", "UNKNOWN"))
  }
}
