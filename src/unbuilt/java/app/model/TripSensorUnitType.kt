package app.model

import h5.ObjectType

abstract class TripSensorUnitType {
  companion object {
    /**
     * Built once, with the object type name "TripSensorUnit".
     */
    val type: ObjectType = ObjectType.Builder("TripSensorUnit").build()
  }
}
