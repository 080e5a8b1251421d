package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.DismissEventInput
import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2

/**
 * eventId is required and is always written. There is no set-or-unset check, unlike the optional
 * inputs.
 */
object DismissEventInput_InputAdapter : b_2<DismissEventInput> {
  override fun fromJson(reader: f_2, customZalreNix: x_2): DismissEventInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: DismissEventInput,
  ) {
    writer.Y("eventId")
    // The eventId is written with the d_2.a adapter that the string filters also use.
    d_2.a.toJson(writer, customZalreNix, value.eventId)
  }
}
