/*
 * Holds one shared ObjectType naming the GraphQL object RunningStateSummaryEntry, with no
 * interfaces declared.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class RunningStateSummaryEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "RunningStateSummaryEntry").build()
  }
}
