package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UnitType
import h5.Adapter
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

public object UnitType_ResponseAdapter : Adapter<UnitType> {
  public override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix):
      UnitType {
    // Non-null only: a JSON null fails on `!!`.
    val rawValue = reader.nextString()!!
    return UnitType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: UnitType,
  ) {
    // Emits rawValue, so parse then serialise keeps the original string.
    writer.value(value.rawValue)
  }
}
