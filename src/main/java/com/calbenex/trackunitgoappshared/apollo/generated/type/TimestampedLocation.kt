/*
 * Describes TimestampedLocation as an Apollo ObjectType that implements the Location interface,
 * reading Location.type when this companion initialises.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/** Timestamped location. */
class TimestampedLocation {
companion object {
    val type: ObjectType = ObjectType.Builder(
        "TimestampedLocation"
      )
      .interfaces(listOf(
        Location.type
      ))
      .build()
  }
}
