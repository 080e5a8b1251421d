package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UnitServicesErrorType
import h5.Adapter
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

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
