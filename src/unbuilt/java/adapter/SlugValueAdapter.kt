package adapter

import h5.Adapter
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter
import app.model.AssetType2

/**
 * Maps the asset type enum to and from its value string. A JSON null fails on the !! before
 * safeValueOf is called.
 */
public object SlugValueAdapter : Adapter<AssetType2> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): AssetType2 = AssetType2.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: AssetType2,
  ) {
    writer.value(value.value)
  }
}
