/*
 * Holds one shared ObjectType for the GraphQL object PrecheckEvent, built from its name alone.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class PrecheckEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PrecheckEvent").build()
  }
}
