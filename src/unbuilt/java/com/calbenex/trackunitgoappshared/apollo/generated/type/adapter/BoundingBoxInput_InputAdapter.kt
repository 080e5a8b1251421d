/*
 * Writes a BoundingBoxInput for a GraphQL input object. nw and se are always written through
 * CoordinatesInput_InputAdapter, while zoom is written only under a condition. fromJson always
 * throws.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.BoundingBoxInput
import h5.b_2
import h5.d_2
import h5.p0
import h5.x_2
import l5.f_2
import l5.g_2

object BoundingBoxInput_InputAdapter : b_2<BoundingBoxInput> {
  override fun fromJson(reader: f_2, customZalreNix: x_2): BoundingBoxInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: BoundingBoxInput,
  ) {
    writer.Y("nw")
    d_2.d(CoordinatesInput_InputAdapter).toJson(writer, customZalreNix,
        value.nw)
    writer.Y("se")
    d_2.d(CoordinatesInput_InputAdapter).toJson(writer, customZalreNix,
        value.se)
    // Unless value.zoom is a p0.c_2, neither writer.Y nor the adapter is called, so no zoom key
    // appears.
    if (value.zoom is p0.c_2) {
      writer.Y("zoom")
      d_2.e(d_2.j).b(writer,
          customZalreNix, value.zoom)
    }
  }
}
