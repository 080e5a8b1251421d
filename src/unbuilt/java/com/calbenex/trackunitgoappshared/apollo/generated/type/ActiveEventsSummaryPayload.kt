package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class ActiveEventsSummaryPayload(
) {
    companion object {
        /**
         * Schema type descriptor for ActiveEventsSummaryPayload, looked up by name.
         */
        val type: m0_2 = m0_2.a_2("ActiveEventsSummaryPayload").a()
    }
}
