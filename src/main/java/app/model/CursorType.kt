/*
 * Declares the custom scalar "Cursor", which maps to kotlin.Any on the Kotlin side.
 */
package app.model

import com.apollographql.apollo3.api.CustomScalarType

public abstract class CursorType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Cursor", "kotlin.Any")
  }
}
