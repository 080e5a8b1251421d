package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class FeatureFlagsPayload() {
  companion object {
    /**
     * This name differs from FeatureFlagPayload only by the "s"; keep the two apart.
     */
    val type: m0_2 = m0_2.a_2("FeatureFlagsPayload").a()
  }
}
