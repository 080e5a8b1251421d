/*
 * Defines the GraphQL object type named "TripEdge" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class TripEdgeType {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripEdge").build()
  }
}
