/*
 * Defines the GraphQL object type named "SensorFloatValue" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class SensorFloatValueType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SensorFloatValue").build()
  }
}
