package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * Units of measurement type.
 *
 *
 * * NOT_APPLICABLE - No unit of measurement
 * * LITRES_PER_HOUR - Liters per hour
 * * REVOLUTIONS_PER_MINUTE - Revolutions per minute
 * * KILOMETRES_PER_HOUR - Kilometers per hour
 * * KILOPASCAL - KiloPascal
 * * DEGREE_CELCIUS - Celsius
 * * PERCENT -  Percent
 * * BOOLEAN - Boolean
 * * VOLT - Volt
 * * DEGREE - Degree/Angle
 * * LITRE - litre
 * * KILOWATT_HOUR - Kilowatt hour
 * * KILOGRAM - Kilogram
 * * KILOMETRE - Kilometer
 * * METRE - Meter
 * * SECOND - Second
 * * HOUR - Hour
 * * WEEK - Week
 * * AMPERE - Ampere
 * * COUNT - Count
 * * HERTZ -  HERTZ
 * * WATT - WATT
 * * VOLT_AMPERE - VOLT_AMPERE
 * * VOLT_AMPERE_REACTIVE VOLT_AMPERE_REACTIVE
 * * GALLONS_PER_HOUR - GALLONS PER HOUR
 * * MILES_PER_HOUR - MILES PER HOUR
 * * DEGREE_FAHRENHEIT - DEGREE_FAHRENHEIT
 * * GALLON - GALLON
 * * POUND - POUND
 * * MILE - MILE
 * * FOOT - FOOT
 * * POUND_FORCE_PER_SQUARE_INCH - POUND_FORCE_PER_SQUARE_INCH
 * * G_FORCE - G_FORCE
 */
public enum class UnitOfMeasurementTypes(
  public override val rawValue: String,
) : EnumValue {
  /**
   * The raw strings must match the schema names exactly, spelling included, since safeValueOf
   * compares them character for character; renaming DEGREE_CELCIUS's string would make server
   * values fall through to UNKNOWN__.
   */
  NOT_APPLICABLE("NOT_APPLICABLE"),
  LITRES_PER_HOUR("LITRES_PER_HOUR"),
  REVOLUTIONS_PER_MINUTE("REVOLUTIONS_PER_MINUTE"),
  KILOMETRES_PER_HOUR("KILOMETRES_PER_HOUR"),
  KILOPASCAL("KILOPASCAL"),
  DEGREE_CELCIUS("DEGREE_CELCIUS"),
  PERCENT("PERCENT"),
  BOOLEAN("BOOLEAN"),
  VOLT("VOLT"),
  DEGREE("DEGREE"),
  LITRE("LITRE"),
  KILOWATT_HOUR("KILOWATT_HOUR"),
  KILOGRAM("KILOGRAM"),
  KILOMETRE("KILOMETRE"),
  METRE("METRE"),
  SECOND("SECOND"),
  HOUR("HOUR"),
  WEEK("WEEK"),
  AMPERE("AMPERE"),
  COUNT("COUNT"),
  HERTZ("HERTZ"),
  WATT("WATT"),
  VOLT_AMPERE("VOLT_AMPERE"),
  VOLT_AMPERE_REACTIVE("VOLT_AMPERE_REACTIVE"),
  GALLONS_PER_HOUR("GALLONS_PER_HOUR"),
  MILES_PER_HOUR("MILES_PER_HOUR"),
  DEGREE_FAHRENHEIT("DEGREE_FAHRENHEIT"),
  GALLON("GALLON"),
  POUND("POUND"),
  MILE("MILE"),
  FOOT("FOOT"),
  POUND_FORCE_PER_SQUARE_INCH("POUND_FORCE_PER_SQUARE_INCH"),
  G_FORCE("G_FORCE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon ends the constant list so the companion object can follow.
   */
  ;

  public companion object {
    /**
     * Case-sensitive linear scan over a fresh values() array on each call. Any string with no
     * matching constant, including one added to the schema later, returns UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    public fun safeValueOf(rawValue: String): UnitOfMeasurementTypes =
        UnitOfMeasurementTypes.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
