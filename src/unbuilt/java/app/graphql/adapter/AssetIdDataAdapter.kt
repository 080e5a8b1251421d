package app.graphql.adapter

import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2
import operation.AssetUpdateMutation.AssetIdData

/**
 * Holds the asset id returned by the update mutation.
 */
object AssetIdDataAdapter : b_2<AssetIdData> {
  private val RESPONSE_NAMES = listOf(
    "assetId"
  )

  override fun fromJson(reader: f_2, customZalreNix: x_2):
      AssetIdData {
    var _assetId: String? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        0 -> _assetId = d_2.a.fromJson(reader, customZalreNix)
        else -> break
      }
    }
    // assetId is required; a missing value makes the !! throw.
    return AssetIdData(
        assetId = _assetId!!
    )
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: AssetIdData
  ) {
    writer.Y("assetId")
    d_2.a.toJson(writer, customZalreNix, value.assetId)
  }
}
