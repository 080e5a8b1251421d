package adapter

import h5.Adapter
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter
import app.model.AssetSortByProperty2

/**
 * Maps the sort property enum to and from its value string. A JSON null fails on the !! before
 * safeValueOf is called.
 */
public object PropertyAdapter : Adapter<AssetSortByProperty2> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): AssetSortByProperty2 = AssetSortByProperty2.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: AssetSortByProperty2,
  ) {
    writer.value(value.value)
  }
}
