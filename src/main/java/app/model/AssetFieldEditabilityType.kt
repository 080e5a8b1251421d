/*
 * Holds the GraphQL ObjectType for the schema's AssetFieldEditability type, built once.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class AssetFieldEditabilityType {
  companion object {
    val assetFieldEditabilityType: ObjectType = ObjectType.Builder("AssetFieldEditability").build()
  }
}
