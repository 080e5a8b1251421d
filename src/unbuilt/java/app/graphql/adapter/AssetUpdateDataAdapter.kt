package app.graphql.adapter

import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2
import operation.AssetUpdateMutation.AssetUpdateResult
import operation.AssetUpdateMutation.Data

/**
 * Top-level data of the asset update mutation; assetUpdate may be null.
 */
object AssetUpdateDataAdapter : b_2<Data> {
  private val RESPONSE_NAMES = listOf(
    "assetUpdate"
  )

  override fun fromJson(reader: f_2, customZalreNix: x_2): Data {
    var _assetUpdate: AssetUpdateResult? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        // d_2.b wraps the object adapter, so a null assetUpdate reads as null instead of failing.
        0 -> _assetUpdate = d_2.b(d_2.d(AssetUpdateResultAdapter, false, 1, null)).fromJson(reader,
            customZalreNix)
        else -> break
      }
    }
    // No !! here, so a response without assetUpdate still builds Data.
    return Data(
        assetUpdate = _assetUpdate
    )
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: Data
  ) {
    writer.Y("assetUpdate")
    d_2.b(d_2.d(AssetUpdateResultAdapter, false, 1, null)).toJson(writer, customZalreNix,
        value.assetUpdate)
  }
}
