/*
 * Holds the Apollo ObjectType descriptor naming GetUnitServicesPayload, used to identify this
 * plural result type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Returned from the getUnitServices endpoint
 */
class GetUnitServicesPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "GetUnitServicesPayload"
    ).build()
  }
}
