package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters as CustomZalreNix
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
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
    writer.value(value.rawValue)
  }
}
