/*
 * Converts UnitServicesErrorType to and from JSON text. It parses one string with safeValueOf and
 * writes the enum's rawValue as a string value.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UnitServicesErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UnitServicesErrorType_ResponseAdapter : Adapter<UnitServicesErrorType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnitServicesErrorType {
    val rawValue = reader.nextString()!!
    return UnitServicesErrorType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnitServicesErrorType,
  ) {
    // Only a value is written, so the caller must already have written the field name or be
    // positioned inside an array.
    writer.value(value.rawValue)
  }
}
