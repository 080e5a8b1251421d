/*
 * Maps the two GraphQL AdvancedSensorType values to Kotlin constants and adds UNKNOWN__ as the
 * fallback for raw strings not in that list.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class AdvancedSensorType(val rawValue: String) {
    CAN_SENSOR("CAN_SENSOR"),
    REPORT_MESSAGE_SENSOR("REPORT_MESSAGE_SENSOR"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                "AdvancedSensorType",
                listOf(
                        "CAN_SENSOR",
                        "REPORT_MESSAGE_SENSOR"
                )
        )

        /**
         * Leaves out UNKNOWN__, so the result holds exactly the two schema values.
         */
        fun knownValues(): Array<AdvancedSensorType> {
            return arrayOf(
                CAN_SENSOR,
                REPORT_MESSAGE_SENSOR
            )
        }

        /**
         * For example "CAN_SENSOR" gives CAN_SENSOR, while an empty or unlisted string gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AdvancedSensorType {
            return values().find {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
