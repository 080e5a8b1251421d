/*
 * Defines the GraphQL union "AdvancedSensorClassifier" over the two advanced-sensor classifier
 * object types.
 */
package app.model

import com.apollographql.apollo3.api.UnionType

abstract class AdvancedSensorClassifierType {
  companion object {
    val type: UnionType = UnionType("AdvancedSensorClassifier", AdvancedSensorCanClassifierType.type, AdvancedSensorReportMessageClassifierType.type)
  }
}
