/*
 * Holds the schema interface type Node, built from its name with nothing else set.
 */
package app.model

import com.apollographql.apollo3.api.InterfaceType

abstract class NodeType {
  companion object {
    val node: InterfaceType = InterfaceType.Builder("Node").build()
  }
}
