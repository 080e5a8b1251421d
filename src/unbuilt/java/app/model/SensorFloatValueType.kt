package app.model

import h5.ObjectType

abstract class SensorFloatValueType {
  companion object {
    /**
     * Built once, with the object type name "SensorFloatValue".
     */
    val type: ObjectType = ObjectType.Builder("SensorFloatValue").build()
  }
}
