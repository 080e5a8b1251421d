package app.model

import h5.ObjectType

abstract class LatestAdvancedSensorConnectionType {
  companion object {
    /**
     * Built once, with the object type name "LatestAdvancedSensorConnection".
     */
    val type: ObjectType = ObjectType.Builder("LatestAdvancedSensorConnection").build()
  }
}
