package app.model

import h5.m0_2

/**
 * Holder for the schema object type; it is abstract and only its companion value is meant for use.
 */
abstract class GeoJsonPropertiesForAssetType {
  companion object {
    // Schema object type, built from its name.
    val geoJsonPropertiesForAsset: m0_2 = m0_2.a_2("GeoJSONPropertiesForAsset").a()
  }
}
