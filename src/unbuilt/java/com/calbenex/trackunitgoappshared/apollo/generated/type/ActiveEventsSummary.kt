package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class ActiveEventsSummary(
) {
    companion object {
        /**
         * Schema type descriptor for the ActiveEventsSummary object type, keyed by name.
         */
        val type: m0_2 = m0_2.a_2("ActiveEventsSummary").a()
    }
}
