package app.model

import h5.m0_2

public abstract class EventPayloadErrorType {
  public companion object {
    /**
     * Holds the schema type named "EventPayloadError"; it is built once, when the companion object
     * is first loaded.
     */
    public val type: m0_2 = m0_2.a_2("EventPayloadError").a()
  }
}
