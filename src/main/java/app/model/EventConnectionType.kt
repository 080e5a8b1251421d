/*
 * Defines the GraphQL object type named "EventConnection" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class EventConnectionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("EventConnection").build()
  }
}
