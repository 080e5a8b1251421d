package app.model

import com.apollographql.apollo3.api.CustomScalarType as y_2

public abstract class GeoJSONCoordinatesType {
  public companion object {
    /**
     * Coordinates are carried with the Kotlin type kotlin.Any rather than a typed numeric
     * structure.
     */
    public val type: y_2 = y_2("GeoJSONCoordinates", "kotlin.Any")
  }
}
