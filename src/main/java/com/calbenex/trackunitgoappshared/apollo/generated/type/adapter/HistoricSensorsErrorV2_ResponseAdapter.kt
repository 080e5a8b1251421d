/*
 * Handles HistoricSensorsErrorV2 as a JSON string in both directions, reading via safeValueOf on
 * the next string token and writing the value's rawValue.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.HistoricSensorsErrorV2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see HistoricSensorsErrorV2
 */
public object HistoricSensorsErrorV2_ResponseAdapter : Adapter<HistoricSensorsErrorV2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HistoricSensorsErrorV2 {
    // The reader must be positioned on a string token, and a null token fails at the !! with a
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return HistoricSensorsErrorV2.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HistoricSensorsErrorV2,
  ) {
    writer.value(value.rawValue)
  }
}
