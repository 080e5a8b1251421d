/*
 * Exposes the GraphQL object type AdvancedSensorReportMessageClassifier through a single companion
 * descriptor for the Apollo client.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class AdvancedSensorReportMessageClassifier(
) {
    companion object {
        val type: ObjectType = ObjectType.Builder("AdvancedSensorReportMessageClassifier").build()
    }
}
