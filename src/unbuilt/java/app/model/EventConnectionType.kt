package app.model

import h5.ObjectType

abstract class EventConnectionType {
  companion object {
    /**
     * Built once, with the object type name "EventConnection".
     */
    val type: ObjectType = ObjectType.Builder("EventConnection").build()
  }
}
