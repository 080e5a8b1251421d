package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

/** Time line. */
class Timeline {
companion object {
    /**
     * Declared without interfaces; a() builds the final type.
     */
    val type: m0_2 = m0_2.a_2(
        "Timeline"
      )
      .a()
  }
}
