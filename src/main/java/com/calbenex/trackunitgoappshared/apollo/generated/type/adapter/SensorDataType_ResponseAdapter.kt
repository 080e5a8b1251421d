/*
 * Maps SensorDataType to and from a JSON string token. fromJson converts the read text with
 * safeValueOf, and toJson writes rawValue.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.SensorDataType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SensorDataType_ResponseAdapter : Adapter<SensorDataType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SensorDataType {
    // The !! turns a null result from nextString into a NullPointerException, so this adapter
    // handles only non-null values.
    val rawValue = reader.nextString()!!
    return SensorDataType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SensorDataType,
  ) {
    writer.value(value.rawValue)
  }
}
