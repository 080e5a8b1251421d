package app.model

import h5.m0_2

public abstract class FluctuatingCanErrorEventType {
  public companion object {
    /**
     * Holds the schema type named "FluctuatingCanErrorEvent", built once on the first access to
     * the companion.
     */
    public val type: m0_2 = m0_2.a_2("FluctuatingCanErrorEvent").a()
  }
}
