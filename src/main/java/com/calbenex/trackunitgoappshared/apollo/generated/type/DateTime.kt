/*
 * Declares the DateTime custom scalar and names kotlinx.datetime.Instant as its Kotlin type.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime() {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlinx.datetime.Instant")
  }
}
