/*
 * Describes the GraphQL object type "ServiceEventCriteria", built once without interfaces.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class ServiceEventCriteriaType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ServiceEventCriteria").build()
  }
}
