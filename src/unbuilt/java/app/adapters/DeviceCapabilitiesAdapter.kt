package app.adapters

import app.common.Adapter
import app.common.CommonAdapters
import app.common.CustomZalreNix
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Maps AssetFragment.Actions; both flags are optional booleans.
 */
object DeviceCapabilitiesAdapter : Adapter<AssetFragment.Actions> {
    private val FIELD_NAMES = listOf("canAttachTelematicsDevice", "canOffboard")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): AssetFragment.Actions {
      var canAttachTelematicsDevice: Boolean? = null
      var canOffboard: Boolean? = null
      while (true) {
        // The branch numbers are positions in FIELD_NAMES and must stay in step with it.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> canAttachTelematicsDevice = CommonAdapters.nullableBooleanAdapter.fromJson(reader, customZalreNix) 
          1 -> canOffboard = CommonAdapters.nullableBooleanAdapter.fromJson(reader, customZalreNix) 
          else -> break
        }
      }
      // Absent flags stay null rather than false.
      return AssetFragment.Actions(
        canAttachTelematicsDevice = canAttachTelematicsDevice,
        canOffboard = canOffboard
      )
    }

    /**
     * Null flags are still written under their key.
     */
    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, `value`: AssetFragment.Actions) {
      writer.name("canAttachTelematicsDevice")
      CommonAdapters.nullableBooleanAdapter.toJson(writer, customZalreNix, value.canAttachTelematicsDevice)
      writer.name("canOffboard")
      CommonAdapters.nullableBooleanAdapter.toJson(writer, customZalreNix, value.canOffboard)
    }
}
