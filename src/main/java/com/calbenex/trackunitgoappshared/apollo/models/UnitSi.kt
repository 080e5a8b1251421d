/*
 * Lists SI-style units by the raw strings they map to, and turns an incoming string back into a
 * constant. The lookup ignores case and returns UNKNOWN__ instead of throwing when nothing
 * matches.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import java.util.Locale

enum class UnitSi(override val rawValue: String) : EnumWithRawValue {
    Newton("newton"),

    PressurePascal("pascal"),

    Kilopascal("kilopascal"),

    Watt("watt"),

    Bar("bar"),

    Centimetre("centimetre"),

    Millimetre("millimetre"),

    Metre("metre"),

    Kilometre("kilometre"),

    Gram("gram"),

    Kilogram("kilogram"),

    Kilowatt("kilowatt"),

    KilowattHour("kilowatthour"),

    KilogramPerHour("kilogram_per_hour"),

    KilogramPerSecond("kilogram_per_second"),

    SquareKilometre("square_kilometre"),

    KilometrePerHour("kilometre_per_hour"),

    Litre("litre"),

    SquareMetre("square_metre"),

    CubicMetre("cubic_metre"),

    MetrePerSecond("metre_per_second"),

    MetrePerSecondSquared("metre_per_second_squared"),

    Ton("ton"),

    Hectare("hectare"),

    Hour("hour"),

    /**
     * Fallback constant for raw values that match no other constant.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        // Case-insensitive lookup by raw value
        fun safeValueOf(rawValue: String): UnitSi {
            val lowered = rawValue.lowercase(Locale.ROOT)
            // For example, "Kilopascal" lowers to "kilopascal" and returns Kilopascal, while "psi"
            // matches nothing and yields UNKNOWN__.
            return values().firstOrNull { it.rawValue.lowercase(Locale.ROOT) == lowered } ?: UNKNOWN__
        }
    }
}
