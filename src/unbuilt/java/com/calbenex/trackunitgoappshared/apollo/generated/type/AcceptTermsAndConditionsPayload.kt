package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class AcceptTermsAndConditionsPayload(
) {
    companion object {
        /**
         * Schema type descriptor for AcceptTermsAndConditionsPayload, looked up by name.
         */
        val type: m0_2 = m0_2.a_2("AcceptTermsAndConditionsPayload").a()
    }
}
