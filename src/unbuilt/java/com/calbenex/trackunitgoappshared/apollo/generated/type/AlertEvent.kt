package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class AlertEvent(
) {
    companion object {
        /**
         * Schema type descriptor for the AlertEvent object type, keyed by name.
         */
        val type: m0_2 = m0_2.a_2("AlertEvent").a()
    }
}
