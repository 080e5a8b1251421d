package app.model

import h5.m0_2

abstract class SensorUnitType {
  companion object {
    /**
     * The string must match the schema type name, which here drops the "Type" suffix.
     */
    val schema: m0_2 = m0_2.a_2("SensorUnit").a()
  }
}
