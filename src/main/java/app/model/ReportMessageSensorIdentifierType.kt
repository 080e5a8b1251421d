/*
 * Exposes one shared ObjectType descriptor, named ReportMessageSensorIdentifier, through the
 * companion property SensorIdentifierType.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class ReportMessageSensorIdentifierType {
    companion object {
        val SensorIdentifierType: ObjectType = ObjectType.Builder(
            name = "ReportMessageSensorIdentifier"
        ).build()
    }
}
