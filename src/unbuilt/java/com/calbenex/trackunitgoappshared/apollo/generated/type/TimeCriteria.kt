package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

/**
 * Defines a criterion that compares an event's timestamp to the current date and time
 */
class TimeCriteria {
companion object {
    /**
     * Built with no supertypes before a() finishes the type.
     */
    val type: m0_2 = m0_2.a_2(
        "TimeCriteria"
      )
      .a()
  }
}
