/*
 * Reads and writes the payload of the attach-telematics-device mutation, a single required boolean
 * "success". fromJson loops over keys, stopping when selectName returns no listed index, and then
 * builds the object. write emits the key through BooleanAdapter.
 */
package app.graphql.adapter

import ixravel.query.AttachTelematicsDeviceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SuccessAdapter: Adapter<AttachTelematicsDeviceMutation.AssetAttachTelematicsDevices> {

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttachTelematicsDeviceMutation.AssetAttachTelematicsDevices) {
    write(writer, customScalarAdapters, value)
  }

  private val RESPONSE_NAMES = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttachTelematicsDeviceMutation.AssetAttachTelematicsDevices {
    var success: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: for {"success":true}, selectName returns 0, BooleanAdapter reads true and the
    // result has success = true. For {}, success stays null and !! throws NullPointerException.
    return AttachTelematicsDeviceMutation.AssetAttachTelematicsDevices(
        success = success!!
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttachTelematicsDeviceMutation.AssetAttachTelematicsDevices) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
