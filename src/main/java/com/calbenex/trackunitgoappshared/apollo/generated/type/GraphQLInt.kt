package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric
 * values. Int can represent values between `-(2^31)` and `2^31 - 1`.
 */
class GraphQLInt {
  companion object {
    /**
     * Kotlin Int covers the same range as the schema Int, from -(2^31) to 2^31 - 1.
     */
    val type: CustomScalarType = CustomScalarType(
      "Int",
      "kotlin.Int"
    )
  }
}
