package app.model

import h5.g0_2

/**
 * Holder for the Node interface type.
 */
abstract class NodeType {
  companion object {
    val node: g0_2 = g0_2.a_2("Node").a()
  }
}
