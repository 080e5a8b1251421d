/*
 * Apollo ObjectType descriptor for FollowPayloadError, declared to implement the
 * ClientFriendlyError interface type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class FollowPayloadError {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "FollowPayloadError"
    ).interfaces(listOf(ClientFriendlyError.type)).build()
  }
}
