/*
 * Defines the GraphQL object type named "SensorRangeValue" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class SensorRangeValueType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SensorRangeValue").build()
  }
}
