package com.calbenex.net.graphql.type

import d.b.a.h.e_2
import d.b.a.h.f_2
import d.b.a.h.p.g_2
import java.io.IOException

/**
 * Only assetId is required; the other fields default to an undefined optional, so they are left
 * out of the request instead of being sent as null.
 */
data class EventListInput(
    val assetId: String,
    val onlyActive: e_2<Boolean> = e_2.c.a(),
    val hideDismissed: e_2<Boolean> = e_2.c.a(),
    val systemOfMeasurement: e_2<SystemOfMeasurement> = e_2.c.a()
) : f_2 {
  override fun marshaller(): d.b.a.h.p.f_2 = object : d.b.a.h.p.f_2 {
    @Throws(IOException::class)
    override fun marshal(writer: g_2) {
      writer.g("assetId", assetId)
      // optional fields are only written when they were explicitly defined
      if (onlyActive.b) {
        // The defined flag decides presence, so a defined null still writes an explicit null.
        writer.h("onlyActive", onlyActive.a as Boolean?)
      }
      if (hideDismissed.b) {
        writer.h("hideDismissed", hideDismissed.a as Boolean?)
      }
      if (systemOfMeasurement.b) {
        writer.g("systemOfMeasurement", (systemOfMeasurement.a as SystemOfMeasurement?)?.rawValue)
      }
    }
  }
}
