package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UnitServicesErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters as CustomZalreNix
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UnitServicesErrorType_ResponseAdapter : Adapter<UnitServicesErrorType> {
  public override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix):
      UnitServicesErrorType {
    // `!!` throws on a JSON null; unknown strings are left to safeValueOf.
    val rawValue = reader.nextString()!!
    return UnitServicesErrorType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: UnitServicesErrorType,
  ) {
    // Writes rawValue so the string read by fromJson is reproduced exactly.
    writer.value(value.rawValue)
  }
}
