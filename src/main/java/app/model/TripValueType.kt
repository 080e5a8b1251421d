/*
 * Defines the GraphQL object type named "TripValue" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class TripValueType {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripValue").build()
  }
}
