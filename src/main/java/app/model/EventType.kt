/*
 * Defines the GraphQL object type named "Event" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class EventType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Event").build()
  }
}
