package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Contains identifiers on an advanced sensor and timestamped data
 */
class HistoricAdvancedSensor {
  /**
   * The class holds no fields; its companion only carries the schema type name
   * "HistoricAdvancedSensor".
   */
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "HistoricAdvancedSensor"
    ).build()
  }
}
