/*
 * Defines the GraphQL object type named "Trip" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class TripType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Trip").build()
  }
}
