/*
 * Describes the GraphQL interface type "Location", built with no parent interfaces.
 */
package app.model

import com.apollographql.apollo3.api.InterfaceType

public abstract class LocationType {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Location").build()
  }
}
