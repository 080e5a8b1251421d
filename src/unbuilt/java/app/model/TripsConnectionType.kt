package app.model

import h5.ObjectType

abstract class TripsConnectionType {
  companion object {
    /**
     * Built once, with the object type name "TripsConnection".
     */
    val type: ObjectType = ObjectType.Builder("TripsConnection").build()
  }
}
