package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/** Payload type for use case when failing to create terms and condition error */
class TermsAndConditionsPayload {
companion object {
    /**
     * No interfaces are attached before a() builds the type.
     */
    val type: ObjectType = ObjectType.Builder(
        "TermsAndConditionsPayload"
      )
      .build()
  }
}
