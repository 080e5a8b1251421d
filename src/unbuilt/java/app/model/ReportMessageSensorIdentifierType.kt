package app.model

import h5.ObjectType

/**
 * Holds only the companion's ObjectType for the name ReportMessageSensorIdentifier; the class has
 * no members.
 */
abstract class ReportMessageSensorIdentifierType {
    companion object {
        val SensorIdentifierType: ObjectType = ObjectType.Builder(
            name = "ReportMessageSensorIdentifier"
        ).build()
    }
}
