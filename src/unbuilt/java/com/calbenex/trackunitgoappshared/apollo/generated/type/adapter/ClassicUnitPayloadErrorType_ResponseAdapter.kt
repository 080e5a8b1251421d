package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ClassicUnitPayloadErrorType
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

object ClassicUnitPayloadErrorType_ResponseAdapter : b_2<ClassicUnitPayloadErrorType> {
  /**
   * Reads the enum from its JSON string; the !! throws if the reader yields null instead of a
   * string.
   */
  override fun fromJson(reader: f_2, customZalreNix: x_2): ClassicUnitPayloadErrorType = ClassicUnitPayloadErrorType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: ClassicUnitPayloadErrorType,
  ) {
    // Writes the raw wire string, not the Kotlin enum name.
    writer.f0(value.rawValue)
  }
}
