/*
 * Defines the GraphQL object type named "TripSensorUnit" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class TripSensorUnitType {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripSensorUnit").build()
  }
}
