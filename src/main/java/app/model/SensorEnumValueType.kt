/*
 * Defines the GraphQL object type named "SensorEnumValue" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class SensorEnumValueType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SensorEnumValue").build()
  }
}
