/*
 * Describes the GraphQL object type "Locations", built without interfaces.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class LocationsType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Locations").build()
  }
}
