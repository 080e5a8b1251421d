/*
 * Carries UnitOfMeasurementTypes over JSON as a single string value. The string is parsed with
 * safeValueOf and written back from rawValue, and neither direction consults customScalarAdapters.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UnitOfMeasurementTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UnitOfMeasurementTypes_ResponseAdapter : Adapter<UnitOfMeasurementTypes> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnitOfMeasurementTypes {
    // Reading advances past exactly one token, and a null result is rejected by the !! with a
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return UnitOfMeasurementTypes.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnitOfMeasurementTypes,
  ) {
    writer.value(value.rawValue)
  }
}
