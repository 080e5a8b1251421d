package adapter

import api.Adapter
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter
import app.model.AssetEventState2

/**
 * Converts AssetEventState2 to and from its JSON string; a null from nextString fails on !!
 * instead of propagating.
 */
public object ColorAdapter : Adapter<AssetEventState2> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomScalarAdapters):
      AssetEventState2 {
    val value = reader.nextString()!!
    return AssetEventState2.safeValueOf(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomScalarAdapters,
    `value`: AssetEventState2,
  ) {
    writer.value(value.value)
  }
}
