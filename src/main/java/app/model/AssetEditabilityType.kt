/*
 * Holds the schema object type AssetEditability, built from its name alone.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class AssetEditabilityType {
  companion object {
    val assetEditability: ObjectType = ObjectType.Builder("AssetEditability").build()
  }
}
