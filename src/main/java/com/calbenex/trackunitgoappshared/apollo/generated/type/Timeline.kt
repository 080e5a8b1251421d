/*
 * Declares the Apollo ObjectType for the GraphQL Timeline type, built without any interfaces.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

/** Time line. */
class Timeline {
companion object {
    val type: ObjectType = ObjectType.Builder(
        "Timeline"
      )
      .build()
  }
}
