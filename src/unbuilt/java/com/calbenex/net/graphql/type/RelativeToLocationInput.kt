package com.calbenex.net.graphql.type

import k4.j_2
import k4.k_2
import m4.f_2

data class RelativeToLocationInput(
  val coordinates: j_2<CoordinatesInput> = j_2.a()
) : k_2 {
  override fun marshaller(): f_2 = f_2 { writer ->
    if (coordinates.b) {
      // The nested input writes itself through its own marshaller; a defined null sends null.
      writer.a("coordinates", (coordinates.a as CoordinatesInput?)?.marshaller())
    }
  }
}
