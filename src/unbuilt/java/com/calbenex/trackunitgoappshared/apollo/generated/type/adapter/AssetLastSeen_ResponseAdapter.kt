package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetLastSeen
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

public object AssetLastSeen_ResponseAdapter : b_2<AssetLastSeen> {
  /**
   * Throws on a null string. The conversion of any other string is left to safeValueOf.
   */
  public override fun fromJson(reader: f_2, customZalreNix: x_2): AssetLastSeen = AssetLastSeen.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: AssetLastSeen,
  ) {
    // The enum is written as its rawValue string, matching what fromJson expects.
    writer.f0(value.rawValue)
  }
}
