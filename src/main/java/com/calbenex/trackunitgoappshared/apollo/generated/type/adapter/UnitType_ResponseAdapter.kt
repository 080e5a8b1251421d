/*
 * Reads a UnitType from a single JSON string via safeValueOf and writes it back as its rawValue
 * string, without using customScalarAdapters.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UnitType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UnitType_ResponseAdapter : Adapter<UnitType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnitType {
    // A null token surfaces here as a NullPointerException from the !!, not as a null UnitType.
    val rawValue = reader.nextString()!!
    return UnitType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnitType,
  ) {
    writer.value(value.rawValue)
  }
}
