package app.model

import h5.ObjectType

abstract class EnumValueType {
  companion object {
    /**
     * Built once, with the object type name "EnumValue".
     */
    val type: ObjectType = ObjectType.Builder("EnumValue").build()
  }
}
