package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.ObjectType

/**
 * Marker for the schema object type "RunningStateSummaryEntry"; it holds only its descriptor.
 */
class RunningStateSummaryEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "RunningStateSummaryEntry").build()
  }
}
