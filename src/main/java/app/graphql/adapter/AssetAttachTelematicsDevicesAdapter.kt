/*
 * Converts the data of the attach-telematics-device mutation between JSON and
 * AttachTelematicsDeviceMutation.Data, which holds one nullable field that SuccessAdapter reads
 * and writes as a nested object. fromJson scans keys until selectName returns no listed index.
 * write emits the same single key, so both directions agree on the JSON shape.
 */
package app.graphql.adapter

import ixravel.query.AttachTelematicsDeviceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AssetAttachTelematicsDevicesAdapter: Adapter<AttachTelematicsDeviceMutation.Data> {

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttachTelematicsDeviceMutation.Data) {
    write(writer, customScalarAdapters, value)
  }

  private val RESPONSE_NAMES = listOf("assetAttachTelematicsDevices")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttachTelematicsDeviceMutation.Data {
    // Stays null if the key is missing or holds JSON null, because nullable() returns null without
    // calling SuccessAdapter. The result is then Data with a null field rather than an error.
    var assetAttachTelematicsDevices: AttachTelematicsDeviceMutation.AssetAttachTelematicsDevices? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> assetAttachTelematicsDevices = SuccessAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AttachTelematicsDeviceMutation.Data(
        assetAttachTelematicsDevices = assetAttachTelematicsDevices
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttachTelematicsDeviceMutation.Data) {
    writer.name("assetAttachTelematicsDevices")
    SuccessAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.assetAttachTelematicsDevices)
  }
}
