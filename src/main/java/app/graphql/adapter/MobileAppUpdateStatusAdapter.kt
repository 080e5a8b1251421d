/*
 * Maps the mobile app update status object between JSON and its model: an id, two update flags and
 * a message, all nullable. MobileAppUpdateDataAdapter wraps it in obj(), so this adapter sees only
 * the four fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetMobileAppUpdateStatusQuery.MobileAppUpdateStatus

object MobileAppUpdateStatusAdapter : Adapter<MobileAppUpdateStatus> {
  private val RESPONSE_NAMES = listOf(
    "id",
    "isUpdateRequired",
    "newVersionAvailable",
    "message"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileAppUpdateStatus {
    var _id: String? = null
    var _isUpdateRequired: Boolean? = null
    var _newVersionAvailable: Boolean? = null
    var _message: String? = null
    // Each selectName result indexes RESPONSE_NAMES in order, from 0 for id to 3 for message, and
    // every other result ends the loop. A field that never appears keeps its initial null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _isUpdateRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _newVersionAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No !! is applied, so a response with none of the four keys still builds a status with every
    // property null.
    return MobileAppUpdateStatus(
        id = _id,
        isUpdateRequired = _isUpdateRequired,
        newVersionAvailable = _newVersionAvailable,
        message = _message
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileAppUpdateStatus
  ) {
    // All four keys are always written, so a property that was absent on input comes back out as
    // an explicit JSON null.
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isUpdateRequired")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUpdateRequired)
    writer.name("newVersionAvailable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.newVersionAvailable)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
