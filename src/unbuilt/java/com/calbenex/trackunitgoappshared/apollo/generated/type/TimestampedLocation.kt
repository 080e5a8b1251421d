package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

/** Timestamped location. */
class TimestampedLocation {
companion object {
    /**
     * Lists Location as its single supertype, so it shares Location's fields.
     */
    val type: m0_2 = m0_2.a_2(
        "TimestampedLocation"
      )
      .b(listOf(
        Location.type
      ))
      .a()
  }
}
