/*
 * Lists the advanced sensor kinds with their raw strings, and resolves an incoming string to a
 * constant without throwing.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import java.util.Locale

enum class AdvancedSensorType(
    override val rawValue: String,
) : EnumWithRawValue {
    CAN_SENSOR("CAN_SENSOR"),
    REPORT_MESSAGE_SENSOR("REPORT_MESSAGE_SENSOR"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        // Case-insensitive lookup by raw value, falling back to UNKNOWN__
        fun safeValueOf(rawValue: String): AdvancedSensorType {
            // Locale.ROOT keeps case folding the same on every device, so "can_sensor" resolves to
            // CAN_SENSOR.
            val lowercased = rawValue.lowercase(Locale.ROOT)
            return values().firstOrNull { it.rawValue.lowercase(Locale.ROOT) == lowercased } ?: UNKNOWN__
        }
    }
}
