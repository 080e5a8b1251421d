package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class TermsAndConditionsItem {
companion object {
    /**
     * Built with no supertypes, so this object type implements no interfaces.
     */
    val type: m0_2 = m0_2.a_2(
        "TermsAndConditionsItem"
      )
      .a()
  }
}
