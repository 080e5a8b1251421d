package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.MetadataCompleteness
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

public object MetadataCompleteness_ResponseAdapter : b_2<MetadataCompleteness> {
  public override fun fromJson(reader: f_2, customZalreNix: x_2): MetadataCompleteness {
    // A JSON null here throws from the non-null assertion instead of yielding a value; mapping the
    // string goes through safeValueOf rather than a strict lookup.
    val rawValue = reader.nextString()!!
    return MetadataCompleteness.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: MetadataCompleteness,
  ) {
    // Writes the enum's raw string, so output matches what fromJson reads back.
    writer.f0(value.rawValue)
  }
}
