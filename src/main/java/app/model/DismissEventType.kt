/*
 * Defines the GraphQL object type named "DismissEvent" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class DismissEventType {
  companion object {
    val type: ObjectType = ObjectType.Builder("DismissEvent").build()
  }
}
