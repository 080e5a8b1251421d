/*
 * Describes the GraphQL object type "AssetEdge", with EdgeType.type as its one interface.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class AssetEdgeType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AssetEdge").interfaces(listOf(EdgeType.type)).build()
  }
}
