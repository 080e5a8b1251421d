package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UnitOfMeasurementTypes
import h5.Adapter
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

public object UnitOfMeasurementTypes_ResponseAdapter : Adapter<UnitOfMeasurementTypes> {
  public override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix):
      UnitOfMeasurementTypes {
    // `!!` rejects a JSON null; safeValueOf handles strings outside the known set.
    val rawValue = reader.nextString()!!
    return UnitOfMeasurementTypes.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: UnitOfMeasurementTypes,
  ) {
    // Writes rawValue back so reading then writing yields the same wire value.
    writer.value(value.rawValue)
  }
}
