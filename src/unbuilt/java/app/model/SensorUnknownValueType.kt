package app.model

import h5.m0_2

abstract class SensorUnknownValueType {
  companion object {
    /**
     * SensorValueType lists this schema as one of its members.
     */
    val schema: m0_2 = m0_2.a_2("SensorUnknownValue").a()
  }
}
