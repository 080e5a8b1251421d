/*
 * Maps AssetType2 to and from a JSON string. Reading passes the next string to safeValueOf, and
 * writing emits rawValue.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.AssetType2

public object SlugValueAdapter : Adapter<AssetType2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetType2 = AssetType2.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetType2,
  ) {
    // AssetFilterInputAdapter calls this once per element of the assetTypes list.
    writer.value(value.rawValue)
  }
}
