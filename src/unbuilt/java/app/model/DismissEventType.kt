package app.model

import h5.ObjectType

abstract class DismissEventType {
  companion object {
    /**
     * Built once, with the object type name "DismissEvent".
     */
    val type: ObjectType = ObjectType.Builder("DismissEvent").build()
  }
}
