package app.model

import h5.ObjectType

abstract class LatestAdvancedSensorType {
  companion object {
    /**
     * Built once, with the object type name "LatestAdvancedSensor".
     */
    val type: ObjectType = ObjectType.Builder("LatestAdvancedSensor").build()
  }
}
