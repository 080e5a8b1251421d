/*
 * Defines the GraphQL object type named "SensorStringValue" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class SensorStringValueType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SensorStringValue").build()
  }
}
