/*
 * Maps AssetSortByProperty2 to and from a JSON string. Reading passes the next string to
 * safeValueOf, and writing emits the value property.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.AssetSortByProperty2

public object PropertyAdapter : Adapter<AssetSortByProperty2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetSortByProperty2 = AssetSortByProperty2.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetSortByProperty2,
  ) {
    // CustomFieldOrderInputAdapter calls this directly, without nullable(), so the sort property
    // is always written as a string.
    writer.value(value.value)
  }
}
