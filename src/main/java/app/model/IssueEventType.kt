/*
 * Defines the GraphQL object type named "IssueEvent" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class IssueEventType {
  companion object {
    val type: ObjectType = ObjectType.Builder("IssueEvent").build()
  }
}
