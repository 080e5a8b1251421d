/*
 * Holds one shared ObjectType for the GraphQL object RunningStateSummaryEntryValues, built from
 * its name alone without interfaces.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class RunningStateSummaryEntryValues {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "RunningStateSummaryEntryValues").build()
  }
}
