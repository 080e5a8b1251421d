package app.model

import com.apollographql.apollo3.api.CustomScalarType as y_2

/**
 * Holder for the built-in Boolean scalar mapping.
 */
abstract class BooleanType {
  companion object {
    // Scalar type: schema name and the Kotlin class it maps to.
    val boolean: y_2 = y_2("Boolean", "kotlin.Boolean")
  }
}
