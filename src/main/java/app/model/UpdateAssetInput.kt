package app.model

import com.apollographql.apollo3.api.Optional as p0

/**
 * Every field is wrapped in p0 and has a nullable inner type, so null is a valid inner value for
 * each one.
 */
data class UpdateAssetInput2(
  val assetType: p0<AssetType2?>,
  val type: p0<String?>,
  val name: p0<String?>,
  val externalReference: p0<String?>,
  val model: p0<String?>,
  val brand: p0<String?>,
  val serialNumber: p0<String?>,
  val productionYear: p0<Int?>,
)
