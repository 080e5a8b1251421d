/*
 * Maps AssetLastSeen2 to and from a JSON string. Reading passes the next string to safeValueOf,
 * and writing emits the value property.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.AssetLastSeen2

public object NameValueAdapter : Adapter<AssetLastSeen2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetLastSeen2 = AssetLastSeen2.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetLastSeen2,
  ) {
    // AssetFilterInputAdapter uses this for the single lastSeen value, not for a list.
    writer.value(value.value)
  }
}
