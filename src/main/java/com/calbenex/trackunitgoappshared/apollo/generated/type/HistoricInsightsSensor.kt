package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Contains identifiers on Insight sensor and timestamped data
 */
class HistoricInsightsSensor {
  /**
   * The companion carries only the schema type name "HistoricInsightsSensor"; the class has no
   * fields.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "HistoricInsightsSensor"
      ).build()
  }
}
