package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UserPayloadErrorType

object UserPayloadErrorType_ResponseAdapter : h5.Adapter<UserPayloadErrorType> {
  /**
   * A null string throws. Other text is mapped by safeValueOf.
   */
  override fun fromJson(reader: l5.JsonReader, customZalreNix: h5.CustomZalreNix):
      UserPayloadErrorType = UserPayloadErrorType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: l5.JsonWriter,
    customZalreNix: h5.CustomZalreNix,
    `value`: UserPayloadErrorType,
  ) {
    // Sends the raw value rather than the constant's name.
    writer.f0(value.rawValue)
  }
}
