package app.graphql.adapter

import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2
import ixravel.query.GetMobileAppUpdateStatusQuery.MobileAppUpdateStatus

/**
 * Every field of the update status is nullable, so an empty object still parses.
 */
object MobileAppUpdateStatusAdapter : b_2<MobileAppUpdateStatus> {
  private val RESPONSE_NAMES = listOf(
    "id",
    "isUpdateRequired",
    "newVersionAvailable",
    "message"
  )

  override fun fromJson(reader: f_2, customZalreNix: x_2):
      MobileAppUpdateStatus {
    var _id: String? = null
    var _isUpdateRequired: Boolean? = null
    var _newVersionAvailable: Boolean? = null
    var _message: String? = null
    while (true) {
      // Indices follow RESPONSE_NAMES order; reordering that list without these branches would
      // assign values to the wrong fields.
      when (reader.B0(RESPONSE_NAMES)) {
        0 -> _id = d_2.i.fromJson(reader, customZalreNix)
        1 -> _isUpdateRequired = d_2.l.fromJson(reader, customZalreNix)
        2 -> _newVersionAvailable = d_2.l.fromJson(reader, customZalreNix)
        3 -> _message = d_2.i.fromJson(reader, customZalreNix)
        else -> break
      }
    }
    // No !! is used, so absent fields simply remain null.
    return MobileAppUpdateStatus(
        id = _id,
        isUpdateRequired = _isUpdateRequired,
        newVersionAvailable = _newVersionAvailable,
        message = _message
    )
  }

  /**
   * All four keys are always written, with null values sent explicitly.
   */
  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: MobileAppUpdateStatus
  ) {
    writer.Y("id")
    d_2.i.toJson(writer, customZalreNix, value.id)
    writer.Y("isUpdateRequired")
    d_2.l.toJson(writer, customZalreNix, value.isUpdateRequired)
    writer.Y("newVersionAvailable")
    d_2.l.toJson(writer, customZalreNix, value.newVersionAvailable)
    writer.Y("message")
    d_2.i.toJson(writer, customZalreNix, value.message)
  }
}
