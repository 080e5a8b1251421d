package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class DamageReportEvent() {
  companion object {
    /**
     * The string is used as the name, so it must match the class name exactly.
     */
    val type: m0_2 = m0_2.a_2("DamageReportEvent").a()
  }
}
