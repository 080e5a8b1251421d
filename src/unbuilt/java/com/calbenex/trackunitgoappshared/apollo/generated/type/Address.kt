package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class Address(
) {
    companion object {
        /**
         * Schema type descriptor for the Address object type, keyed by name.
         */
        val type: m0_2 = m0_2.a_2("Address").a()
    }
}
