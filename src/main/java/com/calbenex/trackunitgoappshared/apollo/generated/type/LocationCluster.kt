/*
 * Describes the GraphQL object type LocationCluster and records that it implements the interface
 * held in BaseLocationCluster.type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

public class LocationCluster {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "LocationCluster")
      .interfaces(listOf(BaseLocationCluster.type))
      .build()
  }
}
