/*
 * Exposes the GraphQL object type SensorUnknownValue as a shared schema value.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class SensorUnknownValueType {
  companion object {
    val schema: ObjectType = ObjectType.Builder("SensorUnknownValue").build()
  }
}
