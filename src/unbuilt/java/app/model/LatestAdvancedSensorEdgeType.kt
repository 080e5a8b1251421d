package app.model

import h5.ObjectType

abstract class LatestAdvancedSensorEdgeType {
  companion object {
    /**
     * Built once, with the object type name "LatestAdvancedSensorEdge".
     */
    val type: ObjectType = ObjectType.Builder("LatestAdvancedSensorEdge").build()
  }
}
