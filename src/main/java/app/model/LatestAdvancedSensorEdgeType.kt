/*
 * Defines the GraphQL object type named "LatestAdvancedSensorEdge" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class LatestAdvancedSensorEdgeType {
  companion object {
    val type: ObjectType = ObjectType.Builder("LatestAdvancedSensorEdge").build()
  }
}
