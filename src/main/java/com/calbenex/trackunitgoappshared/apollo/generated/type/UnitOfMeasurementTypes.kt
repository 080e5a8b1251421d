package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/** List of possible unit types. */
enum class UnitOfMeasurementTypes(val rawValue: String) {
  /** Not Exposed type - Please avoid using */
  NOT_APPLICABLE("NOT_APPLICABLE"),
  /** Litres per Hour */
  LITRES_PER_HOUR("LITRES_PER_HOUR"),
  /** Revolutions per Minute */
  REVOLUTIONS_PER_MINUTE("REVOLUTIONS_PER_MINUTE"),
  /** Kilometres per Hour */
  KILOMETRES_PER_HOUR("KILOMETRES_PER_HOUR"),
  /** kPa */
  KILOPASCAL("KILOPASCAL"),
  /** degree Celsius */
  DEGREE_CELCIUS("DEGREE_CELCIUS"),
  /** % */
  PERCENT("PERCENT"),
  /** boolean */
  BOOLEAN("BOOLEAN"),
  /** Volt */
  VOLT("VOLT"),
  /** Degree */
  DEGREE("DEGREE"),
  /** Litres */
  LITRE("LITRE"),
  /** Kilowatt hours */
  KILOWATT_HOUR("KILOWATT_HOUR"),
  /** Kilograms */
  KILOGRAM("KILOGRAM"),
  /** Kilometres */
  KILOMETRE("KILOMETRE"),
  /** Meters */
  METRE("METRE"),
  /** Seconds */
  SECOND("SECOND"),
  /** Hours */
  HOUR("HOUR"),
  /** Weeks */
  WEEK("WEEK"),
  /** Ampere */
  AMPERE("AMPERE"),
  /** Count */
  COUNT("COUNT"),
  /** Hertz */
  HERTZ("HERTZ"),
  /** Watt */
  WATT("WATT"),
  /** Volt-Ampere */
  VOLT_AMPERE("VOLT_AMPERE"),
  /** Reactive Power */
  VOLT_AMPERE_REACTIVE("VOLT_AMPERE_REACTIVE"),
  /** Gallons per Hour */
  GALLONS_PER_HOUR("GALLONS_PER_HOUR"),
  /** Miles per Hour */
  MILES_PER_HOUR("MILES_PER_HOUR"),
  /** Fahrenheit */
  DEGREE_FAHRENHEIT("DEGREE_FAHRENHEIT"),
  /** Gallon */
  GALLON("GALLON"),
  /** Pound */
  POUND("POUND"),
  /** Miles */
  MILE("MILE"),
  /** Feet */
  FOOT("FOOT"),
  /** Pressure in pounds-force per square inch */
  POUND_FORCE_PER_SQUARE_INCH("POUND_FORCE_PER_SQUARE_INCH"),
  /** Acceleration */
  G_FORCE("G_FORCE"),
  /** Auto generated constant for unknown enum values */
  UNKNOWN__("UNKNOWN__");
companion object {
    /**
     * The list holds all 33 constants except UNKNOWN__, in declaration order, with the spelling
     * DEGREE_CELCIUS kept as declared; a new unit must be added both here and in the enum.
     */
    val type: EnumType  = EnumType(
        "UnitOfMeasurementTypes",
        listOf("NOT_APPLICABLE", "LITRES_PER_HOUR", "REVOLUTIONS_PER_MINUTE",
        "KILOMETRES_PER_HOUR", "KILOPASCAL", "DEGREE_CELCIUS", "PERCENT", "BOOLEAN", "VOLT",
        "DEGREE", "LITRE", "KILOWATT_HOUR", "KILOGRAM", "KILOMETRE", "METRE", "SECOND", "HOUR",
        "WEEK", "AMPERE", "COUNT", "HERTZ", "WATT", "VOLT_AMPERE", "VOLT_AMPERE_REACTIVE",
        "GALLONS_PER_HOUR", "MILES_PER_HOUR", "DEGREE_FAHRENHEIT", "GALLON", "POUND", "MILE",
        "FOOT", "POUND_FORCE_PER_SQUARE_INCH", "G_FORCE")
      )

    /**
     * Only UNKNOWN__ is removed, so NOT_APPLICABLE remains among the known values and may still
     * need handling by callers.
     */
    fun knownValues(): Array<UnitOfMeasurementTypes> = values().filterNot { it == UNKNOWN__ }.toTypedArray()

    /**
     * Lookup is an exact, case-sensitive match on rawValue; "DEGREE_CELSIUS" spelled that way
     * finds nothing and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UnitOfMeasurementTypes {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
