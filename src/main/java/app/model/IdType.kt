/*
 * Declares the ID scalar and maps it to kotlin.String, not to a numeric type.
 */
package app.model

import com.apollographql.apollo3.api.CustomScalarType

abstract class IdType {
  companion object {
    val id: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
