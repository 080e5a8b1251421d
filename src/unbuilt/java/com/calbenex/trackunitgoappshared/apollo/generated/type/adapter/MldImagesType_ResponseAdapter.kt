package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.MldImagesType
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

public object MldImagesType_ResponseAdapter : b_2<MldImagesType> {
  public override fun fromJson(reader: f_2, customZalreNix: x_2): MldImagesType {
    // A null string throws; unrecognised strings are left to safeValueOf to map.
    val rawValue = reader.nextString()!!
    return MldImagesType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: MldImagesType,
  ) {
    // Serialises the raw string form read back by fromJson.
    writer.f0(value.rawValue)
  }
}
