package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

/** Payload type for use case when failing to create terms and condition error */
class TermsAndConditionsPayload {
companion object {
    /**
     * No interfaces are attached before a() builds the type.
     */
    val type: m0_2 = m0_2.a_2(
        "TermsAndConditionsPayload"
      )
      .a()
  }
}
