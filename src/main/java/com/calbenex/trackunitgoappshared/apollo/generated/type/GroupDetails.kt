/*
 * Apollo ObjectType descriptor for GroupDetails, declared to implement the Node interface type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class GroupDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "GroupDetails"
    ).interfaces(listOf(Node.type)).build()
  }
}
