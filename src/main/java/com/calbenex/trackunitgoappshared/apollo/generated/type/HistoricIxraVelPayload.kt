package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The payload for a singular list of advanced sensors.
 */
class HistoricIxraVelPayload {
  /**
   * The companion carries only the schema type name "HistoricIxraVelPayload"; the class
   * has no fields.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "HistoricIxraVelPayload"
      ).build()
  }
}
