package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The payload for a historical services report.
 */
class HistoricalServicesPayload {
  /**
   * The companion carries only the schema type name "HistoricalServicesPayload"; the class has no
   * fields.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "HistoricalServicesPayload"
      ).build()
  }
}
