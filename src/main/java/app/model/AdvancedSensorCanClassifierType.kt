/*
 * Defines the GraphQL object type named "AdvancedSensorCanClassifier" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class AdvancedSensorCanClassifierType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AdvancedSensorCanClassifier").build()
  }
}
