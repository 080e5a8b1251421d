/*
 * Reads and writes SystemOfMeasurement as a JSON string. It resolves the text through safeValueOf
 * when parsing and emits rawValue when serializing.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.SystemOfMeasurement
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SystemOfMeasurement_ResponseAdapter : Adapter<SystemOfMeasurement> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SystemOfMeasurement {
    // Consumes exactly one token, and a null from nextString() makes the !! throw a
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return SystemOfMeasurement.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SystemOfMeasurement,
  ) {
    writer.value(value.rawValue)
  }
}
