package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.ObjectType

/**
 * Marker for the schema object type "PlannedServiceStatusesPayload"; it holds only the type
 * descriptor.
 */
class PlannedServiceStatusesPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PlannedServiceStatusesPayload").build()
  }
}
