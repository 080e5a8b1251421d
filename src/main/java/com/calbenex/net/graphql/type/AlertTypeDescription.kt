package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Definition of the [AlertTypeDescription] type
 */
enum class AlertTypeDescription(
    override val rawValue: String
) : EnumValue {
  /**
   * By point
   */
  BY_POINT("BY_POINT"),
  /**
   * By point enter
   */
  BY_POINT_ENTER("BY_POINT_ENTER"),
  /**
   * By point leave
   */
  BY_POINT_LEAVE("BY_POINT_LEAVE"),
  /**
   * By point arrival
   */
  BY_POINT_ARRIVAL("BY_POINT_ARRIVAL"),
  /**
   * By zone
   */
  BY_ZONE("BY_ZONE"),
  /**
   * By zone enter
   */
  BY_ZONE_ENTER("BY_ZONE_ENTER"),
  /**
   * By zone leave
   */
  BY_ZONE_LEAVE("BY_ZONE_LEAVE"),
  /**
   * By zone arrival
   */
  BY_ZONE_ARRIVAL("BY_ZONE_ARRIVAL"),
  /**
   * Leaves the selected zone
   */
  LEAVES_THE_SELECTED_ZONE("LEAVES_THE_SELECTED_ZONE"),
  /**
   * By input
   */
  BY_INPUT("BY_INPUT"),
  /**
   * By input1
   */
  BY_INPUT1("BY_INPUT1"),
  /**
   * By input2
   */
  BY_INPUT2("BY_INPUT2"),
  /**
   * By input3
   */
  BY_INPUT3("BY_INPUT3"),
  /**
   * By input4
   */
  BY_INPUT4("BY_INPUT4"),
  /**
   * By input5
   */
  BY_INPUT5("BY_INPUT5"),
  /**
   * By input6
   */
  BY_INPUT6("BY_INPUT6"),
  /**
   * By input7
   */
  BY_INPUT7("BY_INPUT7"),
  /**
   * By input8
   */
  BY_INPUT8("BY_INPUT8"),
  /**
   * By input9
   */
  BY_INPUT9("BY_INPUT9"),
  /**
   * By input10
   */
  BY_INPUT10("BY_INPUT10"),
  /**
   * By work time
   */
  BY_WORK_TIME("BY_WORK_TIME"),
  /**
   * By custom point
   */
  BY_CUSTOM_POINT("BY_CUSTOM_POINT"),
  /**
   * By status
   */
  BY_STATUS("BY_STATUS"),
  /**
   * By power level
   */
  BY_POWER_LEVEL("BY_POWER_LEVEL"),
  /**
   * By battery level
   */
  BY_BATTERY_LEVEL("BY_BATTERY_LEVEL"),
  /**
   * By no gps fix
   */
  BY_NO_GPS_FIX("BY_NO_GPS_FIX"),
  /**
   * By no data
   */
  BY_NO_DATA("BY_NO_DATA"),
  /**
   * By acceleration
   */
  BY_ACCELERATION("BY_ACCELERATION"),
  /**
   * By temperature
   */
  BY_TEMPERATURE("BY_TEMPERATURE"),
  /**
   * By ad voltage
   */
  BY_AD_VOLTAGE("BY_AD_VOLTAGE"),
  /**
   * By custom event
   */
  BY_CUSTOM_EVENT("BY_CUSTOM_EVENT"),
  /**
   * By scheduled point leave
   */
  BY_SCHEDULED_POINT_LEAVE("BY_SCHEDULED_POINT_LEAVE"),
  /**
   * By machine insight
   */
  BY_MACHINE_INSIGHT("BY_MACHINE_INSIGHT"),
  /**
   * By place
   */
  BY_PLACE("BY_PLACE"),
  /**
   * By place theft
   */
  BY_PLACE_THEFT("BY_PLACE_THEFT"),
  /**
   * By place v2
   */
  BY_PLACE_V2("BY_PLACE_V2"),
  /**
   * By connectivity
   */
  BY_CONNECTIVITY("BY_CONNECTIVITY"),
  /**
   * By impact
   */
  BY_IMPACT("BY_IMPACT"),

  /**
   * By other machine insights
   */
  BY_OTHER_MACHINE_INSIGHTS("BY_OTHER_MACHINE_INSIGHTS"),

  /**
   * By telematics device
   */
  BY_TELEMATICS_DEVICE("BY_TELEMATICS_DEVICE"),
  /**
   * Unknown
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * UNKNOWN and UNKNOWN__ differ: UNKNOWN is a real schema value the server can send, while
   * UNKNOWN__ is only the fallback for strings matching no constant, including ones added to the
   * schema later.
   */
  companion object {
    /**
     * Exact, case-sensitive comparison on rawValue: "by_point" does not match BY_POINT and yields
     * UNKNOWN__. Searching values() each call scans every constant, so a miss checks all of them.
     */
    fun safeValueOf(rawValue: String): AlertTypeDescription = values().find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
