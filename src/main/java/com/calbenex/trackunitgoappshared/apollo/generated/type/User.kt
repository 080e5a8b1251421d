/*
 * Describes the schema object type User, declared as implementing the Node interface.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "User")
    .interfaces(listOf(Node.type))
    .build()
  }
}
