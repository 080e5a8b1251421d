/*
 * Writes the fields of an AttachTelematicsDevicesInput2 into a JSON object the caller has already
 * opened; reading it back always throws. Both fields are required, so neither is checked for
 * Present before it is written.
 */
package adapter

import app.model.AttachTelematicsDevicesInput2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AssetInputAdapter : Adapter<AttachTelematicsDevicesInput2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttachTelematicsDevicesInput2 = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AttachTelematicsDevicesInput2) {
    writer.name("assetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
    writer.name("telematicsDevices")
    // obj() wraps each DeviceInputAdapter call in its own begin and end object, and list() wraps
    // those objects in an array, so an empty list writes [].
    DeviceInputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.telematicsDevices)
  }
}
