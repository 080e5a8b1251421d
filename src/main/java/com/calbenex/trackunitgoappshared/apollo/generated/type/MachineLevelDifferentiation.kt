/*
 * Describes the GraphQL object type MachineLevelDifferentiation and records that it implements the
 * interface held in Node.type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

public class MachineLevelDifferentiation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "MachineLevelDifferentiation")
      .interfaces(listOf(Node.type))
      .build()
  }
}
