package app.model

import h5.ObjectType

abstract class EventType {
  companion object {
    /**
     * Built once, with the object type name "Event".
     */
    val type: ObjectType = ObjectType.Builder("Event").build()
  }
}
