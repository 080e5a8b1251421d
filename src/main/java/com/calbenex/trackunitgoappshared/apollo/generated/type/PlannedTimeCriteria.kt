/*
 * Holds one shared ObjectType naming the GraphQL object PlannedTimeCriteria, with no interfaces
 * declared.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class PlannedTimeCriteria {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PlannedTimeCriteria").build()
  }
}
