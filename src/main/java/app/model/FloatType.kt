/*
 * Declares the Float scalar and maps it to the Kotlin class kotlin.Float.
 */
package app.model

import com.apollographql.apollo3.api.CustomScalarType

abstract class FloatType {
  companion object {
    val float: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
