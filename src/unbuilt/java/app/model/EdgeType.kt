package app.model

import h5.InterfaceType

abstract class EdgeType {
  companion object {
    /**
     * This is an interface type named "Edge", not an object type.
     */
    val type: InterfaceType = InterfaceType.Builder("Edge").build()
  }
}
