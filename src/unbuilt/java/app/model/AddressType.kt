package app.model

import h5.ObjectType

abstract class AddressType {
  companion object {
    /**
     * Built once, with the object type name "Address".
     */
    val type: ObjectType = ObjectType.Builder("Address").build()
  }
}
