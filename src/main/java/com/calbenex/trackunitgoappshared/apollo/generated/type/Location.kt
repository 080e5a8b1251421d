/*
 * Describes Location as a GraphQL interface type, not an object type, with no parents.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.InterfaceType

public class Location {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder(name = "Location").build()
  }
}
