/*
 * Defines the GraphQL object type named "LatestAdvancedSensor" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class LatestAdvancedSensorType {
  companion object {
    val type: ObjectType = ObjectType.Builder("LatestAdvancedSensor").build()
  }
}
