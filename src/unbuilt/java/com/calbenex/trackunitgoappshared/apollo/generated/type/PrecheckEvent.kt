package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.ObjectType

/**
 * Marker for the schema object type "PrecheckEvent"; it holds only its descriptor.
 */
class PrecheckEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PrecheckEvent").build()
  }
}
