package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UpdateMachinePayloadErrorType

object UpdateMachinePayloadErrorType_ResponseAdapter : h5.Adapter<UpdateMachinePayloadErrorType> {
  /**
   * A null string throws here. An unrecognised string goes through safeValueOf instead.
   */
  override fun fromJson(reader: l5.JsonReader, customZalreNix: h5.CustomZalreNix):
      UpdateMachinePayloadErrorType = UpdateMachinePayloadErrorType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: l5.JsonWriter,
    customZalreNix: h5.CustomZalreNix,
    `value`: UpdateMachinePayloadErrorType,
  ) {
    // Writes the raw value, so any change to a raw value changes what goes on the wire.
    writer.f0(value.rawValue)
  }
}
