/*
 * Maps the schema's SensorDataType enum to Kotlin, with UNKNOWN__ standing in for server values
 * the client does not list.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class SensorDataType2(val rawValue: String) {
  DOUBLE("DOUBLE"),

  STRING("STRING"),

  BOOLEAN("BOOLEAN"),

  RANGE("RANGE"),

  BINARY("BINARY"),

  ENUM("ENUM"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema list stops at ENUM and leaves out the client-only UNKNOWN__.
     */
    val type: EnumType = EnumType("SensorDataType", listOf("DOUBLE", "STRING", "BOOLEAN", "RANGE", "BINARY", "ENUM"))

    // Falls back to UNKNOWN__ when no entry has the given raw value
    fun safeValueOf(rawValue: String): SensorDataType2 {
      // A linear scan with exact matching, so "double" or "FLOAT" both yield UNKNOWN__.
      for (entry in SensorDataType2.values()) {
        if (entry.rawValue == rawValue) {
          return entry
        }
      }
      return SensorDataType2.UNKNOWN__
    }
  }
}
