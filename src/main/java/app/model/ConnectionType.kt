package app.model

import com.apollographql.apollo3.api.InterfaceType

abstract class ConnectionType {
  companion object {
    /**
     * Built with g0_2, not m0_2 like the other types.
     */
    val schema: InterfaceType = InterfaceType.Builder("Connection").build()
  }
}
