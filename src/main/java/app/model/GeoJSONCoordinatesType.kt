/*
 * Declares the custom scalar "GeoJSONCoordinates", typed as kotlin.Any in Kotlin code.
 */
package app.model

import com.apollographql.apollo3.api.CustomScalarType

public abstract class GeoJSONCoordinatesType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("GeoJSONCoordinates", "kotlin.Any")
  }
}
