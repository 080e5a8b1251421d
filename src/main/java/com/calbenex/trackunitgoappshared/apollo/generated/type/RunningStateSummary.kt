/*
 * Holds one shared ObjectType naming the GraphQL object RunningStateSummary, with no interfaces
 * declared.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class RunningStateSummary {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "RunningStateSummary").build()
  }
}
