package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UpdateAssetErrorType
import h5.Adapter
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

public object UpdateAssetErrorType_ResponseAdapter : Adapter<UpdateAssetErrorType> {
  public override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix):
      UpdateAssetErrorType {
    // `!!` makes a JSON null throw; unrecognised strings are resolved by safeValueOf.
    val rawValue = reader.nextString()!!
    return UpdateAssetErrorType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: UpdateAssetErrorType,
  ) {
    // Writes rawValue back, matching fromJson, so values round-trip unchanged.
    writer.value(value.rawValue)
  }
}
