/*
 * Describes the GraphQL object type "AssetConnection", declared as implementing the interface held
 * in ConnectionType.schema.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class AssetConnectionType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AssetConnection").interfaces(listOf(ConnectionType.schema)).build()
  }
}
