/*
 * Exposes the GraphQL object type EventEdge as a shared schema value.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class EventEdgeType {
  companion object {
    val schema: ObjectType = ObjectType.Builder("EventEdge").build()
  }
}
