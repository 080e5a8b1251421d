package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.FeedbackInputType
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

object FeedbackInputType_ResponseAdapter : b_2<FeedbackInputType> {
  /**
   * A null in place of the string fails at the !!; any other string goes through safeValueOf.
   */
  override fun fromJson(reader: f_2, customZalreNix: x_2): FeedbackInputType = FeedbackInputType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: FeedbackInputType,
  ) {
    // Writes the raw value, the same string that fromJson accepts.
    writer.f0(value.rawValue)
  }
}
