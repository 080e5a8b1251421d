/*
 * Maps the GraphQL enum UnitSi to the Kotlin enum SiUnit. Note that the schema name and the class
 * name differ. Any raw unit string that is not listed becomes UNKNOWN__.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

/**
 * Constant names copy the schema's lower-case spelling, underscores included, so value and name
 * are always the same string.
 */
enum class SiUnit(val value: String) {
  newton("newton"),

  kilopascal("kilopascal"),

  watt("watt"),

  bar("bar"),

  centimetre("centimetre"),

  millimetre("millimetre"),

  metre("metre"),

  kilometre("kilometre"),

  gram("gram"),

  kilogram("kilogram"),

  kilowatt("kilowatt"),

  kilowatthour("kilowatthour"),

  kilogram_per_hour("kilogram_per_hour"),

  kilogram_per_second("kilogram_per_second"),

  square_kilometre("square_kilometre"),

  kilometre_per_hour("kilometre_per_hour"),

  litre("litre"),

  square_metre("square_metre"),

  cubic_metre("cubic_metre"),

  metre_per_second("metre_per_second"),

  metre_per_second_squared("metre_per_second_squared"),

  ton("ton"),

  hectare("hectare"),

  hour("hour"),

  /**
   * Fallback only, and absent from the schema list below; it marks any unit string this enum does
   * not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Uses an exact, case-sensitive match on value: "kilometre_per_hour" returns
     * kilometre_per_hour, while "Metre" or "kilometer" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SiUnit = values().find { it.value == rawValue } ?: UNKNOWN__

    /**
     * Lists the 24 real units in the same order as the constants above, without UNKNOWN__.
     */
    val schema: EnumType = EnumType("UnitSi", listOf("newton", "kilopascal", "watt", "bar",
        "centimetre", "millimetre", "metre", "kilometre", "gram", "kilogram", "kilowatt",
        "kilowatthour", "kilogram_per_hour", "kilogram_per_second", "square_kilometre",
        "kilometre_per_hour", "litre", "square_metre", "cubic_metre", "metre_per_second",
        "metre_per_second_squared", "ton", "hectare", "hour"))
  }
}
