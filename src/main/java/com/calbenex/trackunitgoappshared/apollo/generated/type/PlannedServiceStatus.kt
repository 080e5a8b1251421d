/*
 * Holds one shared ObjectType naming the GraphQL object PlannedServiceStatus, with no interfaces
 * declared.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class PlannedServiceStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PlannedServiceStatus").build()
  }
}
