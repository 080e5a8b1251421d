package com.calbenex.trackunitgo.apollo.type

import d.b.a.h.f_2
import d.b.a.h.p.g_2
import java.io.IOException

/**
 * Input for DismissEvent
 */
data class DismissEventInput(
    /**
     * Id of the Event
     */
    val eventId: String
) : f_2 {
  /**
   * Serialises only the event id, which is always written and never optional.
   */
  override fun marshaller(): d.b.a.h.p.f_2 = object : d.b.a.h.p.f_2 {
    @Throws(IOException::class)
    override fun marshal(writer: g_2) {
      writer.g("eventId", eventId)
    }
  }
}
