/*
 * Describes UnfollowPayloadError as an ObjectType that implements the ClientFriendlyError
 * interface, whose type is read when this companion initialises.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class UnfollowPayloadError {
companion object {
    val type: ObjectType = ObjectType.Builder(
        "UnfollowPayloadError"
      )
      .interfaces(listOf(
        ClientFriendlyError.type
      ))
      .build()
  }
}
