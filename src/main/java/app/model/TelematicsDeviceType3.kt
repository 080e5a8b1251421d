/*
 * Maps the TelematicsDeviceType values KIN and BLUETOOTH_TAG to constants, with UNKNOWN__ for any
 * other string passed to safeValueOf.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

public enum class TelematicsDeviceType3(
    public val `value`: String,
) {
    KIN("KIN"),

    BLUETOOTH_TAG("BLUETOOTH_TAG"),

    UNKNOWN__("UNKNOWN__");

    public companion object {
        private val schema: EnumType = EnumType("TelematicsDeviceType",
                listOf("KIN", "BLUETOOTH_TAG"))

        // Values not known to this client map to UNKNOWN__
        public fun safeValueOf(rawValue: String): TelematicsDeviceType3 {
            // "kin" gives UNKNOWN__ because the match on value is case-sensitive.
            val entry = values().firstOrNull { it.value == rawValue }
            return entry ?: TelematicsDeviceType3.UNKNOWN__
        }
    }
}
