/*
 * Maps the schema's AssetType enum onto Kotlin constants, so response strings become typed values
 * and unrecognized ones fall back to UNKNOWN__ instead of failing.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 * A list of Asset Types
 */
enum class AssetType(val rawValue: String) {
    MACHINE("MACHINE"),
    TOOL("TOOL"),
    ATTACHMENT("ATTACHMENT"),
    EQUIPMENT("EQUIPMENT"),
    OTHER("OTHER"),
    GATEWAY("GATEWAY"),
    VEHICLE("VEHICLE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                name = "AssetType",
                values = listOf("MACHINE", "TOOL", "ATTACHMENT", "EQUIPMENT", "OTHER", "GATEWAY",
                "VEHICLE")
        )

        fun knownValues(): Array<AssetType> = arrayOf(
            MACHINE, TOOL, ATTACHMENT, EQUIPMENT, OTHER, GATEWAY, VEHICLE)

        /**
         * Scans every constant, UNKNOWN__ included, comparing rawValue exactly and
         * case-sensitively; for example "TRUCK" or "machine" both yield UNKNOWN__, while "TOOL"
         * yields TOOL.
         */
        fun safeValueOf(rawValue: String) = AssetType.values().firstOrNull { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
