package app.model

import h5.ObjectType

abstract class TripType {
  companion object {
    /**
     * Built once, with the object type name "Trip".
     */
    val type: ObjectType = ObjectType.Builder("Trip").build()
  }
}
