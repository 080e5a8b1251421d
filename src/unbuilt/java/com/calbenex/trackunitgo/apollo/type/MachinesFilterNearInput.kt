package com.calbenex.trackunitgo.apollo.type

import d.b.a.h.f_2
import d.b.a.h.p.g_2
import java.io.IOException

data class MachinesFilterNearInput(
    val coordinates: CoordinateInput,
    val radius: Int
) : f_2 {
  /**
   * The coordinates are written as a nested object, followed by the radius as an integer.
   */
  override fun marshaller(): d.b.a.h.p.f_2 = object : d.b.a.h.p.f_2 {
    @Throws(IOException::class)
    override fun marshal(writer: g_2) {
      writer.d("coordinates", coordinates.marshaller())
      writer.a("radius", radius)
    }
  }
}
