package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.CustomScalarType as y_2

class DateTime() {
  companion object {
    /**
     * The second string names kotlinx.datetime.Instant as text; renaming or moving that class does
     * not update it.
     */
    val type: y_2 = y_2("DateTime", "kotlinx.datetime.Instant")
  }
}
