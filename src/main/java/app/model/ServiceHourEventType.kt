/*
 * Describes the GraphQL object type "ServiceHourEvent", built without interfaces.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class ServiceHourEventType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ServiceHourEvent").build()
  }
}
