package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Defines a criterion that compares an event's timestamp to the current date and time
 */
class TimeCriteria {
companion object {
    /**
     * Built with no supertypes before a() finishes the type.
     */
    val type: ObjectType = ObjectType.Builder(
        "TimeCriteria"
      )
      .build()
  }
}
