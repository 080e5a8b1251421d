package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.TelematicsDeviceType
import h5.Adapter
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

public object TelematicsDeviceType_ResponseAdapter : Adapter<TelematicsDeviceType> {
  public override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix):
      TelematicsDeviceType {
    // `!!` makes a JSON null throw; unknown device-type strings go through safeValueOf.
    val rawValue = reader.nextString()!!
    return TelematicsDeviceType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: TelematicsDeviceType,
  ) {
    // Writes rawValue so a parsed value serialises back to the same string.
    writer.value(value.rawValue)
  }
}
