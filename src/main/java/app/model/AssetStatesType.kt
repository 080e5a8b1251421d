/*
 * Defines the GraphQL object type named "AssetStates" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class AssetStatesType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AssetStates").build()
  }
}
