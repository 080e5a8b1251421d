package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.SearchStorageType
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

public object SearchStorageType_ResponseAdapter : b_2<SearchStorageType> {
  public override fun fromJson(reader: f_2, customZalreNix: x_2): SearchStorageType {
    // Null throws here; mapping the string is left to safeValueOf rather than a strict lookup.
    val rawValue = reader.nextString()!!
    return SearchStorageType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: SearchStorageType,
  ) {
    // Writes the raw string form read by fromJson.
    writer.f0(value.rawValue)
  }
}
