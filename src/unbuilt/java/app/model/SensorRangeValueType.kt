package app.model

import h5.ObjectType

abstract class SensorRangeValueType {
  companion object {
    /**
     * Built once, with the object type name "SensorRangeValue".
     */
    val type: ObjectType = ObjectType.Builder("SensorRangeValue").build()
  }
}
