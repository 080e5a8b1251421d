package app.model

import com.apollographql.apollo3.api.ObjectType

/**
 * Holder for the schema object type; it is abstract and only its companion value is meant for use.
 */
abstract class GeoJsonPropertiesForAssetType {
  companion object {
    // Schema object type, built from its name.
    val geoJsonPropertiesForAsset: ObjectType = ObjectType.Builder("GeoJSONPropertiesForAsset").build()
  }
}
