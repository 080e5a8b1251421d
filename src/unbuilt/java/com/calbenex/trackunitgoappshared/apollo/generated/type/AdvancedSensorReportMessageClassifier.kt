package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.m0_2

class AdvancedSensorReportMessageClassifier(
) {
    companion object {
        /**
         * Schema type descriptor for AdvancedSensorReportMessageClassifier; also a member of
         * AdvancedSensorTypeUnion.
         */
        val type: m0_2 = m0_2.a_2("AdvancedSensorReportMessageClassifier").a()
    }
}
