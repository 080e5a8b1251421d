/*
 * Describes the GraphQL object type "GeoJSONFeatureForAsset", built once without interfaces.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class GeoJSONFeatureForAssetType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("GeoJSONFeatureForAsset").build()
  }
}
