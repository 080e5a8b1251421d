package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/** Payload type for use case when failing to serve error */
class UndismissEventPayload {
companion object {
    /**
     * Declared without interfaces; a() builds the final type.
     */
    val type: ObjectType = ObjectType.Builder(
        "UndismissEventPayload"
      )
      .build()
  }
}
