package com.calbenex.trackunitgo.apollo.type

import d.b.a.h.f_2
import d.b.a.h.p.g_2
import java.io.IOException

/**
 * The interval for the timeseries data
 */
data class IntervalInput(
    /**
     * The from time fof the interval, this ist the oldest part of the interval 
     */
    val from: java.util.Date,
    /**
     * The to time fof the interval, this ist the newest part of the interval 
     */
    val to: java.util.Date
) : f_2 {
  override fun marshaller(): d.b.a.h.p.f_2 = object : d.b.a.h.p.f_2 {
    @Throws(IOException::class)
    override fun marshal(writer: g_2) {
      // Both ends go through the DATETIME custom type, so its adapter sets the wire format; from
      // is the older end.
      writer.c("from", CustomType.DATETIME, from)
      // No check here that to comes after from.
      writer.c("to", CustomType.DATETIME, to)
    }
  }
}
