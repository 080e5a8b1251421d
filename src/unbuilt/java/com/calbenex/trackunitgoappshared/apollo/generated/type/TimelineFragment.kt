package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

/** Fragment of time line. */
class TimelineFragment {
companion object {
    /**
     * Declared without interfaces; a() builds the final type.
     */
    val type: m0_2 = m0_2.a_2(
        "TimelineFragment"
      )
      .a()
  }
}
