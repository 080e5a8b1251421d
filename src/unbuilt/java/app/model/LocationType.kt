package app.model

import h5.g0_2

public abstract class LocationType {
  public companion object {
    /**
     * Holds the schema type named "Location"; it is built once, when the companion object is first
     * loaded.
     */
    public val type: g0_2 = g0_2.a_2("Location").a()
  }
}
