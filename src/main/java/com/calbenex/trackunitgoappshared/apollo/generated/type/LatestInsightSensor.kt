/*
 * Exposes a bare schema descriptor for the GraphQL object type LatestInsightSensor.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

public class LatestInsightSensor {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "LatestInsightSensor").build()
  }
}
