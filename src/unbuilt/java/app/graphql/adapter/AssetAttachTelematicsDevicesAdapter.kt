package app.graphql.adapter

import ixravel.query.AttachTelematicsDeviceMutation
import app.graphql.api.Adapter
import app.graphql.api.CommonAdapters
import app.graphql.api.CustomZalreNix
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.utils.CollectionUtils

internal object AssetAttachTelematicsDevicesAdapter: Adapter<AttachTelematicsDeviceMutation.Data> {

  override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: AttachTelematicsDeviceMutation.Data) {
    write(writer, customZalreNix, value)
  }

  private val RESPONSE_NAMES = CollectionUtils.listOf("assetAttachTelematicsDevices")

  /**
   * The mutation result itself may be null, for example when the server returns null for
   * assetAttachTelematicsDevices. It is then kept as null and not treated as an error.
   */
  override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): AttachTelematicsDeviceMutation.Data {
    var assetAttachTelematicsDevices: AttachTelematicsDeviceMutation.AssetAttachTelematicsDevices? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable wraps nonNull, so a JSON null gives a null result and any object is parsed by
        // SuccessAdapter.
        0 -> assetAttachTelematicsDevices = CommonAdapters.nullable(CommonAdapters.nonNull(SuccessAdapter)).fromJson(reader, customZalreNix)
        else -> break
      }
    }
    return AttachTelematicsDeviceMutation.Data(
        assetAttachTelematicsDevices = assetAttachTelematicsDevices
    )
  }

  /**
   * The name is always written, with null when there is no result.
   */
  fun write(writer: JsonWriter, customZalreNix: CustomZalreNix, value: AttachTelematicsDeviceMutation.Data) {
    writer.name("assetAttachTelematicsDevices")
    CommonAdapters.nullable(CommonAdapters.nonNull(SuccessAdapter)).toJson(writer, customZalreNix, value.assetAttachTelematicsDevices)
  }
}
