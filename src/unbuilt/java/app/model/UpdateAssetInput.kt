package app.model

import h5.p0

/**
 * Every field is wrapped in p0 and has a nullable inner type, so null is a valid inner value for
 * each one.
 */
data class UpdateAssetInput(
  val assetType: p0<AssetCreateType?>,
  val type: p0<AssetTypeCreate?>,
  val name: p0<String?>,
  val externalReference: p0<ExternalReferenceInput?>,
  val model: p0<String?>,
  val brand: p0<String?>,
  val serialNumber: p0<String?>,
  val productionYear: p0<Int?>,
)
