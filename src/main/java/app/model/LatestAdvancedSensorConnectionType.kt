/*
 * Defines the GraphQL object type named "LatestAdvancedSensorConnection" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class LatestAdvancedSensorConnectionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("LatestAdvancedSensorConnection").build()
  }
}
