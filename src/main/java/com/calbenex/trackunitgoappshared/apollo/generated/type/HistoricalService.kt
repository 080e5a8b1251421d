/*
 * Exposes the schema object type "HistoricalService" as an Apollo ObjectType; the class itself
 * holds no fields.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Historical information about a service
 */
class HistoricalService {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "HistoricalService"
      ).build()
  }
}
