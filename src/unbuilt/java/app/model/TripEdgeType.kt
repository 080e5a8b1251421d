package app.model

import h5.ObjectType

abstract class TripEdgeType {
  companion object {
    /**
     * Built once, with the object type name "TripEdge".
     */
    val type: ObjectType = ObjectType.Builder("TripEdge").build()
  }
}
