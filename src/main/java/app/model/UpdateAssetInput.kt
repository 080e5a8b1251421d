package app.model

import com.apollographql.apollo3.api.Optional

/**
 * Every field is wrapped in Optional and has a nullable inner type, so null is a valid inner value for
 * each one.
 */
data class UpdateAssetInput2(
  val assetType: Optional<AssetType2?>,
  val type: Optional<String?>,
  val name: Optional<String?>,
  val externalReference: Optional<String?>,
  val model: Optional<String?>,
  val brand: Optional<String?>,
  val serialNumber: Optional<String?>,
  val productionYear: Optional<Int?>,
)
