/*
 * Translates the two optional permission flags of AssetFragment.Actions to and from JSON.
 * AssetAdapter reaches it through obj().nullable(), which handles the surrounding braces and a
 * null actions object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeviceCapabilitiesAdapter : Adapter<AssetFragment.Actions> {
    /**
     * Index 0 of this list feeds canAttachTelematicsDevice and index 1 feeds canOffboard in
     * fromJson.
     */
    private val FIELD_NAMES = listOf("canAttachTelematicsDevice", "canOffboard")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetFragment.Actions {
      var canAttachTelematicsDevice: Boolean? = null
      var canOffboard: Boolean? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> canAttachTelematicsDevice = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) 
          1 -> canOffboard = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // A flag absent from the payload stays null rather than defaulting to false.
      return AssetFragment.Actions(
        canAttachTelematicsDevice = canAttachTelematicsDevice,
        canOffboard = canOffboard
      )
    }

    /**
     * Both names are always written, with a JSON null for an unset flag.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AssetFragment.Actions) {
      writer.name("canAttachTelematicsDevice")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canAttachTelematicsDevice)
      writer.name("canOffboard")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canOffboard)
    }
}
