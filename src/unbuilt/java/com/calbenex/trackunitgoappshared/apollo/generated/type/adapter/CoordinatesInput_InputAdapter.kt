package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.CoordinatesInput
import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2

/**
 * Both coordinates are always written, latitude first and then longitude.
 */
object CoordinatesInput_InputAdapter : b_2<CoordinatesInput> {
  override fun fromJson(reader: f_2, customZalreNix: x_2): CoordinatesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: CoordinatesInput,
  ) {
    writer.Y("latitude")
    // latitude and longitude are written directly with no set-or-unset wrapper, so every
    // coordinate needs both values.
    d_2.c.toJson(writer, customZalreNix, value.latitude)
    writer.Y("longitude")
    d_2.c.toJson(writer, customZalreNix, value.longitude)
  }
}
