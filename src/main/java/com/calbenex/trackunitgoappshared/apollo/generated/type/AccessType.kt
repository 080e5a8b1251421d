/*
 * Maps the four GraphQL AccessType values to Kotlin constants and adds UNKNOWN__ for any raw
 * string the schema list does not contain.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class AccessType(val rawValue: String) {
    STATIC_PIN("STATIC_PIN"),
    DIGITAL_KEY("DIGITAL_KEY"),
    ROLLING_PIN("ROLLING_PIN"),
    KEY_CARD("KEY_CARD"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                "AccessType",
                listOf(
                        "STATIC_PIN",
                        "DIGITAL_KEY",
                        "ROLLING_PIN",
                        "KEY_CARD"
                )
        )

        fun knownValues(): Array<AccessType> {
            return arrayOf(
                STATIC_PIN,
                DIGITAL_KEY,
                ROLLING_PIN,
                KEY_CARD
            )
        }

        /**
         * Searches every constant, UNKNOWN__ included, so "KEY_CARD" gives KEY_CARD, "UNKNOWN__"
         * gives UNKNOWN__, and any unmatched string such as "FACE_ID" also falls back to
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AccessType {
            return values().find {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
