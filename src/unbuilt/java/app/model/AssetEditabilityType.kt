package app.model

import h5.m0_2

/**
 * Holder for the schema object type describing asset editability.
 */
abstract class AssetEditabilityType {
  companion object {
    val assetEditability: m0_2 = m0_2.a_2("AssetEditability").a()
  }
}
