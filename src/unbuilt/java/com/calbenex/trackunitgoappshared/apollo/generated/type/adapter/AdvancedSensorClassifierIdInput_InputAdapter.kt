/*
 * Writes AdvancedSensorClassifierIdInput field by field. type is always written through
 * AdvancedSensorType_ResponseAdapter, while sensorType and variableId are written only when
 * Present, each through an adapter built from d_2. fromJson always throws, because this input type
 * is never read back.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calbenex.trackunitgoappshared.apollo.generated.type.AdvancedSensorClassifierIdInput
import h5.d_2

object AdvancedSensorClassifierIdInput_InputAdapter : Adapter<AdvancedSensorClassifierIdInput> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomScalarAdapters):
      AdvancedSensorClassifierIdInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomScalarAdapters,
    `value`: AdvancedSensorClassifierIdInput
  ) {
    // Keys are written without opening an object, so the caller owns the surrounding braces.
    writer.Y("type")
    AdvancedSensorType_ResponseAdapter.toJson(writer, customZalreNix, value.type)
    // An Absent sensorType leaves its key out altogether, and only a Present one reaches the
    // wrapped ReportMessageSensorType_ResponseAdapter.
    if (value.sensorType is Optional.Present) {
      writer.Y("sensorType")
      d_2.e(d_2.b(ReportMessageSensorType_ResponseAdapter)).toJson(writer, customZalreNix, value.sensorType)
    }
    // variableId follows the same presence rule, using the adapter built from d_2.k.
    if (value.variableId is Optional.Present) {
      writer.Y("variableId")
      d_2.e(d_2.k).toJson(writer, customZalreNix,
          value.variableId)
    }
  }
}
