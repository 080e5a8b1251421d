/*
 * Defines the GraphQL object type named "AdvancedSensorReportMessageClassifier" for schema
 * references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class AdvancedSensorReportMessageClassifierType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AdvancedSensorReportMessageClassifier").build()
  }
}
