/*
 * Moves ReportMessageSensorType values across the JSON boundary as strings, reading one string
 * token per value and writing one back.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ReportMessageSensorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReportMessageSensorType_ResponseAdapter : Adapter<ReportMessageSensorType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportMessageSensorType {
    // A null from nextString stops here with NullPointerException, so this adapter never returns a
    // null ReportMessageSensorType.
    val rawValue = reader.nextString()!!
    return ReportMessageSensorType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportMessageSensorType,
  ) {
    writer.value(value.rawValue)
  }
}
