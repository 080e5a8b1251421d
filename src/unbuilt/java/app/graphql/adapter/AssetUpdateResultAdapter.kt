package app.graphql.adapter

import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2
import operation.AssetUpdateMutation.AssetIdData
import operation.AssetUpdateMutation.AssetUpdateResult

/**
 * Reads the result of the asset update mutation; payload is nullable, success is required.
 */
object AssetUpdateResultAdapter : b_2<AssetUpdateResult> {
  private val RESPONSE_NAMES = listOf(
    "payload",
    "success"
  )

  override fun fromJson(reader: f_2, customZalreNix: x_2):
      AssetUpdateResult {
    var _payload: AssetIdData? = null
    var _success: Boolean? = null
    // The loop ends on any index the list does not hold; unmatched fields are not read here.
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        0 -> _payload = d_2.b(d_2.d(AssetIdDataAdapter, false, 1, null)).fromJson(reader, customZalreNix)
        1 -> _success = d_2.f.fromJson(reader, customZalreNix)
        else -> break
      }
    }
    // A missing success field makes the !! throw, while a missing payload simply stays null.
    return AssetUpdateResult(
        payload = _payload,
        success = _success!!
    )
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: AssetUpdateResult
  ) {
    writer.Y("payload")
    d_2.b(d_2.d(AssetIdDataAdapter, false, 1, null)).toJson(writer, customZalreNix, value.payload)
    writer.Y("success")
    d_2.f.toJson(writer, customZalreNix, value.success)
  }
}
