/*
 * Describes the GraphQL object type "ServiceManagementEvent", built once without interfaces.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class ServiceManagementEventType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ServiceManagementEvent").build()
  }
}
