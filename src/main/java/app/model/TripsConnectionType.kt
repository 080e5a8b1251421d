/*
 * Defines the GraphQL object type named "TripsConnection" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class TripsConnectionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripsConnection").build()
  }
}
