/*
 * Apollo ObjectType descriptor carrying the GraphQL type name FluctuatingCanErrorEvent.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class FluctuatingCanErrorEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "FluctuatingCanErrorEvent"
    ).build()
  }
}
