/*
 * Exposes TimestampedUtilization's Apollo ObjectType, built from just its name with no interfaces.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/** Timestamped utilization. */
class TimestampedUtilization {
companion object {
    val type: ObjectType = ObjectType.Builder(
        "TimestampedUtilization"
      )
      .build()
  }
}
