package app.model

import h5.ObjectType

abstract class IssueEventType {
  companion object {
    /**
     * Built once, with the object type name "IssueEvent".
     */
    val type: ObjectType = ObjectType.Builder("IssueEvent").build()
  }
}
