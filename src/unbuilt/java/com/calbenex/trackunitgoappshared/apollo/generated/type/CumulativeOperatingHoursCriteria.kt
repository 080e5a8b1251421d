package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class CumulativeOperatingHoursCriteria() {
  companion object {
    /**
     * The type is built from the string name only; changing the string changes which name it
     * refers to.
     */
    val type: m0_2 = m0_2.a_2("CumulativeOperatingHoursCriteria").a()
  }
}
