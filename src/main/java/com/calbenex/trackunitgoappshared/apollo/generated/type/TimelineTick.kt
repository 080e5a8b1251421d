/*
 * Holds the schema descriptor for TimelineTick as an ObjectType built from its name alone.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/** Timeline tick. */
class TimelineTick {
companion object {
    val type: ObjectType = ObjectType.Builder(
        "TimelineTick"
      )
      .build()
  }
}
