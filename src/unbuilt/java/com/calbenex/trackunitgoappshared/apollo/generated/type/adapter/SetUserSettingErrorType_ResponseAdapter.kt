package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.SetUserSettingErrorType
import h5.Adapter
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

public object SetUserSettingErrorType_ResponseAdapter : Adapter<SetUserSettingErrorType> {
  public override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix):
      SetUserSettingErrorType {
    // Non-null only: `!!` throws on a JSON null, and safeValueOf handles any string not among the
    // known values.
    val rawValue = reader.nextString()!!
    return SetUserSettingErrorType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: SetUserSettingErrorType,
  ) {
    // Writes rawValue so the output matches the string fromJson accepted.
    writer.value(value.rawValue)
  }
}
