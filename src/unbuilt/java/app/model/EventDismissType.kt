package app.model

import h5.m0_2

abstract class EventDismissType {
  companion object {
    /**
     * The string must match the schema type name, which here drops the Kotlin "Type" suffix.
     */
    val schema: m0_2 = m0_2.a_2("EventDismiss").a()
  }
}
