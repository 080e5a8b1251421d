package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ProtectedSettingKey
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

public object ProtectedSettingKey_ResponseAdapter : b_2<ProtectedSettingKey> {
  public override fun fromJson(reader: f_2, customZalreNix: x_2): ProtectedSettingKey {
    val rawValue = reader.nextString()!!
    return ProtectedSettingKey.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: ProtectedSettingKey,
  ) {
    writer.f0(value.rawValue)
  }
}
