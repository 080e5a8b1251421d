/*
 * Holds only the schema object-type descriptor CanSensorIdentifier, which is built from its name
 * with no declared fields.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Can signal identifier
 */
class CanSensorIdentifier {
    companion object {
        val type: ObjectType = ObjectType.Builder(
                name = "CanSensorIdentifier"
        ).build()
    }
}
