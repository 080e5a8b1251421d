package app.model

import com.apollographql.apollo3.api.InterfaceType

abstract class ConnectionType {
  companion object {
    /**
     * Built with InterfaceType, not ObjectType like the other types.
     */
    val schema: InterfaceType = InterfaceType.Builder("Connection").build()
  }
}
