/*
 * Converts SensorDataType schema strings to Kotlin constants and describes the enum to Apollo as
 * an EnumType.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class SensorDataType(
    val rawValue: String,
) {
    DOUBLE("DOUBLE"),
    STRING("STRING"),
    BOOLEAN("BOOLEAN"),
    RANGE("RANGE"),
    BINARY("BINARY"),
    ENUM("ENUM"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType("SensorDataType", listOf("DOUBLE", "STRING", "BOOLEAN", "RANGE", "BINARY",
                "ENUM"))

        fun knownValues(): Array<SensorDataType> = arrayOf(DOUBLE, STRING, BOOLEAN, RANGE, BINARY, ENUM)

        /**
         * Matches the string exactly against every constant: "RANGE" gives RANGE, and any unlisted
         * value gives UNKNOWN__ instead of an exception.
         */
        fun safeValueOf(rawValue: String): SensorDataType = values().firstOrNull { it.rawValue == rawValue } ?:
                UNKNOWN__
    }
}
