/*
 * Holds the ObjectType for the GraphQL object SecurableGroup, declared as implementing the Node
 * interface.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class SecurableGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SecurableGroup").interfaces(listOf(Node.type)).build()
  }
}
