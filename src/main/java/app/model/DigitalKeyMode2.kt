/*
 * Maps the schema's DigitalKeyMode enum to Kotlin constants. safeValueOf converts a raw string and
 * returns UNKNOWN__ for any string outside the eleven listed schema values.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

public enum class DigitalKeyMode2(
    public val `value`: String,
) {
    DISABLED("DISABLED"),

    LOCKED_FOR_ALL("LOCKED_FOR_ALL"),

    LOCKED_FOR_ALL_FIXED("LOCKED_FOR_ALL_FIXED"),

    NEVER_INITIALIZED("NEVER_INITIALIZED"),

    /**
     * UNKNOWN is a real schema value and is distinct from the UNKNOWN__ fallback, so
     * safeValueOf("UNKNOWN") returns UNKNOWN.
     */
    UNKNOWN("UNKNOWN"),

    UNLOCKED_FOR_ALL("UNLOCKED_FOR_ALL"),

    UNLOCKED_FOR_ALL_FIXED("UNLOCKED_FOR_ALL_FIXED"),

    UNLOCKED_FOR_KEY("UNLOCKED_FOR_KEY"),

    UNLOCKED_FOR_KEY_AND_PIN("UNLOCKED_FOR_KEY_AND_PIN"),

    UNLOCKED_FOR_PIN("UNLOCKED_FOR_PIN"),

    UNSUPPORTED("UNSUPPORTED"),

    UNKNOWN__("UNKNOWN__");

    public companion object {
        private val schema: EnumType = EnumType("DigitalKeyMode",
                listOf("DISABLED", "LOCKED_FOR_ALL", "LOCKED_FOR_ALL_FIXED",
                "NEVER_INITIALIZED", "UNKNOWN", "UNLOCKED_FOR_ALL", "UNLOCKED_FOR_ALL_FIXED",
                "UNLOCKED_FOR_KEY", "UNLOCKED_FOR_KEY_AND_PIN", "UNLOCKED_FOR_PIN", "UNSUPPORTED"))

        // Values not known to this client map to UNKNOWN__
        public fun safeValueOf(rawValue: String): DigitalKeyMode2 {
            // The comparison against value uses exact case, so "disabled" matches nothing and
            // falls through to UNKNOWN__.
            val entry = values().firstOrNull { it.value == rawValue }
            return entry ?: DigitalKeyMode2.UNKNOWN__
        }
    }
}
