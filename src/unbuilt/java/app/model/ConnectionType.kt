package app.model

import h5.g0_2

abstract class ConnectionType {
  companion object {
    /**
     * Built with g0_2, not m0_2 like the other types.
     */
    val schema: g0_2 = g0_2.a_2("Connection").a()
  }
}
