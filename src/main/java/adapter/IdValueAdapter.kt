/*
 * Maps AssetInsightType2 to and from a JSON string. Reading passes the next string to safeValueOf,
 * and writing emits rawValue.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.AssetInsightType2

public object IdValueAdapter : Adapter<AssetInsightType2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetInsightType2 = AssetInsightType2.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetInsightType2,
  ) {
    // This writes rawValue, unlike CodeValueAdapter, which writes a value property.
    writer.value(value.rawValue)
  }
}
