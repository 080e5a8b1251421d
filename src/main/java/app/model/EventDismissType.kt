/*
 * Exposes the GraphQL object type EventDismiss as a shared schema value.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class EventDismissType {
  companion object {
    val schema: ObjectType = ObjectType.Builder("EventDismiss").build()
  }
}
