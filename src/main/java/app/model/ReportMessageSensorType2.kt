/*
 * Maps ReportMessageSensorType enum values to Kotlin constants, and safeValueOf returns UNKNOWN__
 * for unrecognised strings.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

public enum class ReportMessageSensorType2(
    public val `value`: String,
) {
    INPUT1("INPUT1"),

    INPUT2("INPUT2"),

    INPUT3("INPUT3"),

    INPUT4("INPUT4"),

    INPUT5("INPUT5"),

    INPUT6("INPUT6"),

    OUTPUT1("OUTPUT1"),

    UNKNOWN__("UNKNOWN__");

    public companion object {
        /**
         * Unlike the other enums here, this schema description is public, so callers can read it
         * directly.
         */
        public val schema: EnumType = EnumType("ReportMessageSensorType",
                listOf("INPUT1", "INPUT2", "INPUT3", "INPUT4", "INPUT5",
                "INPUT6", "OUTPUT1"))

        // Values not known to this client map to UNKNOWN__
        public fun safeValueOf(rawValue: String): ReportMessageSensorType2 {
            // The match is case-sensitive, so "input1" maps to UNKNOWN__.
            val entry = values().firstOrNull { it.value == rawValue }
            return entry ?: ReportMessageSensorType2.UNKNOWN__
        }
    }
}
