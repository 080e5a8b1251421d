package app.model

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Holder for the built-in Boolean scalar mapping.
 */
abstract class BooleanType {
  companion object {
    // Scalar type: schema name and the Kotlin class it maps to.
    val boolean: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
