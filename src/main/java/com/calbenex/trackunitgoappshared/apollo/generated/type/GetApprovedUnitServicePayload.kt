/*
 * Holds the Apollo ObjectType descriptor naming GetApprovedUnitServicePayload, used to identify
 * this result type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/**
 * returned with getApprovedUnitService endpoint
 */
class GetApprovedUnitServicePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "GetApprovedUnitServicePayload"
    ).build()
  }
}
