package app.model

import h5.ObjectType

abstract class SensorStringValueType {
  companion object {
    /**
     * Built once, with the object type name "SensorStringValue".
     */
    val type: ObjectType = ObjectType.Builder("SensorStringValue").build()
  }
}
