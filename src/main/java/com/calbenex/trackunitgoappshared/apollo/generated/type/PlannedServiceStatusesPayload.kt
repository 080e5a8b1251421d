/*
 * Holds one shared ObjectType for the GraphQL object PlannedServiceStatusesPayload, built from its
 * name alone without interfaces.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class PlannedServiceStatusesPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "PlannedServiceStatusesPayload").build()
  }
}
