/*
 * Maps AssetCriticalityState2 to and from a JSON string: fromJson reads one string token and
 * resolves it through safeValueOf, and toJson writes the value property back.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.AssetCriticalityState2

public object CursorAdapter : Adapter<AssetCriticalityState2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AssetCriticalityState2 {
    // The !! throws NullPointerException if the reader yields null instead of a string.
    val value = reader.nextString()!!
    return AssetCriticalityState2.safeValueOf(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetCriticalityState2,
  ) {
    writer.value(value.value)
  }
}
