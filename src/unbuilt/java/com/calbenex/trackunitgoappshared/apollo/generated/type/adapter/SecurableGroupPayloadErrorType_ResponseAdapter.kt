package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.SecurableGroupPayloadErrorType
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

public object SecurableGroupPayloadErrorType_ResponseAdapter :
    b_2<SecurableGroupPayloadErrorType> {
  public override fun fromJson(reader: f_2, customZalreNix: x_2): SecurableGroupPayloadErrorType {
    // A JSON null fails the non-null assertion; the string goes through safeValueOf instead of a
    // strict enum lookup.
    val rawValue = reader.nextString()!!
    return SecurableGroupPayloadErrorType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: SecurableGroupPayloadErrorType,
  ) {
    // Writes the raw string so fromJson reads back the same value.
    writer.f0(value.rawValue)
  }
}
