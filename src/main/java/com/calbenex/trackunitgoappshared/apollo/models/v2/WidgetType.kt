/*
 * Each rawValue repeats the constant's name, and kotlinx serialization writes enum constants by
 * name, so both forms match. Renaming a constant changes the string that gets written.
 */
package com.calbenex.trackunitgoappshared.apollo.models.v2

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import kotlinx.serialization.Serializable

/**
 * The widgets of asset home, as stored in the user's asset home settings.
 */
@Serializable
enum class WidgetType(override val rawValue: String) : EnumWithRawValue {
  UTILIZATION("UTILIZATION"),
  EVENT("EVENT"),
  TRIPS("TRIPS"),
  INSIGHTS("INSIGHTS"),
  ADVANCED_DATA("ADVANCED_DATA"),
  ALARMS("ALARMS"),
  SERVICE_CLASSIC("SERVICE_CLASSIC"),
  SERVICE_MANAGEMENT("SERVICE_MANAGEMENT"),
  TELEMATICS("TELEMATICS"),
  CONNECTIONS("CONNECTIONS"),
  NOTE("NOTE"),
  BATTERY_MANAGEMENT("BATTERY_MANAGEMENT"),
}
