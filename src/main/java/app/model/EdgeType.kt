/*
 * Defines the GraphQL interface type named "Edge" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.InterfaceType

abstract class EdgeType {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Edge").build()
  }
}
