package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class AdvancedSensorCanClassifier(
) {
    companion object {
        /**
         * Schema type descriptor for AdvancedSensorCanClassifier; also a member of
         * AdvancedSensorTypeUnion.
         */
        val type: m0_2 = m0_2.a_2("AdvancedSensorCanClassifier").a()
    }
}
