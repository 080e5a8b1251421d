package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Boolean` scalar type represents `true` or `false`.
 */
class GraphQLBoolean {
  companion object {
    /**
     * The first argument is the schema scalar name and the second names the Kotlin type it maps
     * to.
     */
    val type: CustomScalarType = CustomScalarType(
      "Boolean",
      "kotlin.Boolean"
    )
  }
}
