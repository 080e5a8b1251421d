/*
 * Describes the GraphQL object type "EventPayloadError", built without interfaces.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class EventPayloadErrorType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("EventPayloadError").build()
  }
}
