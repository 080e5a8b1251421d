package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.UnionType

/**
 * A sum type for all the avaliable classifier types.
 */
class AdvancedSensorTypeUnion(
) {
    companion object {
        /**
         * The union's members are the CAN and report message classifier types; add a new
         * classifier's type here too.
         */
        val type: UnionType = UnionType(
                "AdvancedSensorTypeUnion",
                AdvancedSensorCanClassifier.type,
                AdvancedSensorReportMessageClassifier.type
        )
    }
}
