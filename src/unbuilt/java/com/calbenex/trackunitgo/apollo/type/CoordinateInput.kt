package com.calbenex.trackunitgo.apollo.type

import d.b.a.h.f_2
import d.b.a.h.p.g_2
import java.io.IOException

/**
 * Input containing latitude and longitude
 */
data class CoordinateInput(
    /**
     * The latitude
     */
    val latitude: Double,
    /**
     * The longitude
     */
    val longitude: Double
) : f_2 {
  /**
   * Both coordinates are always written, with no range check on latitude or longitude.
   */
  override fun marshaller(): d.b.a.h.p.f_2 = object : d.b.a.h.p.f_2 {
    @Throws(IOException::class)
    override fun marshal(writer: g_2) {
      // Written as double fields, in the order latitude then longitude.
      writer.f("latitude", latitude)
      writer.f("longitude", longitude)
    }
  }
}
