package app.model

import h5.ObjectType

abstract class SensorEnumValueType {
  companion object {
    /**
     * Built once, with the object type name "SensorEnumValue".
     */
    val type: ObjectType = ObjectType.Builder("SensorEnumValue").build()
  }
}
