package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The payload for a singular list of insight sensors.
 */
class HistoricInsightsSensorsPayload {
  /**
   * The companion carries only the schema type name "HistoricInsightsSensorsPayload"; the class
   * has no fields.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "HistoricInsightsSensorsPayload"
      ).build()
  }
}
