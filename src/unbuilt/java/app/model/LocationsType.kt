package app.model

import h5.m0_2

public abstract class LocationsType {
  public companion object {
    /**
     * Holds the schema type named "Locations", built once on the first access to the companion.
     */
    public val type: m0_2 = m0_2.a_2("Locations").a()
  }
}
