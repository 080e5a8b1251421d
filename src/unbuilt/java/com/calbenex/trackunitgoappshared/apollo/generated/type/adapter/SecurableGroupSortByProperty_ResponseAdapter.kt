package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.SecurableGroupSortByProperty
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

public object SecurableGroupSortByProperty_ResponseAdapter :
    b_2<SecurableGroupSortByProperty> {
  public override fun fromJson(reader: f_2, customZalreNix: x_2): SecurableGroupSortByProperty {
    // Null input throws on the assertion; the string is mapped through safeValueOf rather than a
    // strict lookup.
    val rawValue = reader.nextString()!!
    return SecurableGroupSortByProperty.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: SecurableGroupSortByProperty,
  ) {
    // Serialises the raw string that fromJson reads back.
    writer.f0(value.rawValue)
  }
}
