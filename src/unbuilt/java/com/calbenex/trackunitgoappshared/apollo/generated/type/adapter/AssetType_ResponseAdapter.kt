package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetType
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

public object AssetType_ResponseAdapter : b_2<AssetType> {
  /**
   * Throws when the string read is null. Otherwise the result comes from safeValueOf.
   */
  public override fun fromJson(reader: f_2, customZalreNix: x_2): AssetType = AssetType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: AssetType,
  ) {
    // Writes rawValue. AssetFiltersInput also uses this adapter for its types list.
    writer.f0(value.rawValue)
  }
}
