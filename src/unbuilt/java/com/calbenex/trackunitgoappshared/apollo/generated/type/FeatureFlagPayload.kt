package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class FeatureFlagPayload() {
  companion object {
    /**
     * The string name must match the class name.
     */
    val type: m0_2 = m0_2.a_2("FeatureFlagPayload").a()
  }
}
