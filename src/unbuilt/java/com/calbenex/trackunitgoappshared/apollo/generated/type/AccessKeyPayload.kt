package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class AccessKeyPayload(
) {
    companion object {
        /**
         * Schema type descriptor for the AccessKeyPayload object type, keyed by name.
         */
        val type: m0_2 = m0_2.a_2("AccessKeyPayload").a()
    }
}
