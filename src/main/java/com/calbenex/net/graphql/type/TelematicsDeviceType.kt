package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * List of telematics device types
 */
enum class TelematicsDeviceType(
    override val rawValue: String
) : EnumValue {
    /**
     * Unknown device type
     */
    UNKNOWN("UNKNOWN"),
    /**
     * Each rawValue must match the server's device type name character for character. Names such
     * as SPOT2 and SCOMBOX2AC are literal strings and are not parsed.
     */
    KIN("KIN"),
    BLUETOOTH_TAG("BLUETOOTH_TAG"),
    RAW("RAW"),
    SPOT("SPOT"),
    SPOT2("SPOT2"),
    AEMP("AEMP"),
    TU201("TU201"),
    TU301("TU301"),
    TU401("TU401"),
    TU500("TU500"),
    TU501("TU501"),
    TU600("TU600"),
    TU700("TU700"),
    SCOMBOX1("SCOMBOX1"),
    SCOMBOX2("SCOMBOX2"),
    SCOMBOX2AC("SCOMBOX2AC"),
    SATRAK_ASTRA("SATRAK_ASTRA"),
    SATRAK_TELTONIKA("SATRAK_TELTONIKA"),
    VIRTUAL("VIRTUAL"),
    M3("M3"),
    M4("M4"),
    M5("M5"),
    M6("M6"),
    M7("M7"),
    M8("M8"),
    M10("M10"),
    M20("M20"),
    M50("M50"),
    M70("M70"),
    T15("T15"),
    T25("T25"),
    GRIFFIN("GRIFFIN"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * UNKNOWN is a schema value the server can return, while UNKNOWN__ marks a string this client
     * does not recognise. Both can appear in decoded data.
     */
    companion object {
        /**
         * Resolves the enum value from its [rawValue] representation.
         * Returns [UNKNOWN__] if no matching value is found.
         *
         * @param rawValue String representation of the enum value
         * @return The matching enum value or [UNKNOWN__] if not found
         */
        fun safeValueOf(rawValue: String): TelematicsDeviceType {
            // This scans about 35 entries on every call. A device type introduced on the server
            // later resolves to UNKNOWN__.
            return values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
