package com.calbenex.trackunitgo.apollo.type

import d.b.a.h.f_2
import d.b.a.h.p.g_2
import java.io.IOException

/**
 * Bounding box input
 */
data class MachinesBoundingBoxInput(
    /**
     * The north-west corner coordinate of the bounding box
     */
    val nw: CoordinateInput,
    /**
     * The south-east corner coordinate of the bounding box
     */
    val se: CoordinateInput,
    /**
     * The zoom level of the bounding box
     */
    val zoom: Int
) : f_2 {
  /**
   * The corners are written as nested input objects through their own marshallers, with nw before
   * se.
   */
  override fun marshaller(): d.b.a.h.p.f_2 = object : d.b.a.h.p.f_2 {
    @Throws(IOException::class)
    override fun marshal(writer: g_2) {
      writer.d("nw", nw.marshaller())
      writer.d("se", se.marshaller())
      // Zoom is written as a plain integer with no range check here.
      writer.a("zoom", zoom)
    }
  }
}
