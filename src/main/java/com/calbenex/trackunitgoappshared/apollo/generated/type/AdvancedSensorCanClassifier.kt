/*
 * Exposes the GraphQL object type AdvancedSensorCanClassifier through a single companion
 * descriptor.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class AdvancedSensorCanClassifier(
) {
    companion object {
        val type: ObjectType = ObjectType.Builder("AdvancedSensorCanClassifier").build()
    }
}
