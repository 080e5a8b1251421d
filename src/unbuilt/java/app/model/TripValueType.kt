package app.model

import h5.ObjectType

abstract class TripValueType {
  companion object {
    /**
     * Built once, with the object type name "TripValue".
     */
    val type: ObjectType = ObjectType.Builder("TripValue").build()
  }
}
