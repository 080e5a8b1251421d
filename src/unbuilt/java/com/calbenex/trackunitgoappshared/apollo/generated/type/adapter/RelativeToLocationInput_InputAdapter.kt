/*
 * Writes a RelativeToLocationInput for output only. fromJson always throws, and toJson handles a
 * single optional field.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.RelativeToLocationInput
import h5.b_2
import h5.d_2
import h5.p0
import h5.x_2
import l5.f_2
import l5.g_2

public object RelativeToLocationInput_InputAdapter : b_2<RelativeToLocationInput> {
  public override fun fromJson(reader: f_2, customZalreNix: x_2):
      RelativeToLocationInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: RelativeToLocationInput,
  ) {
    // When coordinates is not a p0.c_2 instance, toJson writes nothing at all for this value.
    if (value.coordinates is p0.c_2) {
      writer.Y("coordinates")
      d_2.e(d_2.b(d_2.d(CoordinatesInput_InputAdapter))).b(writer, customZalreNix,
          value.coordinates)
    }
  }
}
