/*
 * Describes the schema object type UserPayload, built with no interfaces attached.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class UserPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserPayload")
    .build()
  }
}
