/*
 * Maps DigitalKeyMode2 to and from a JSON string: fromJson reads one string token and resolves it
 * through safeValueOf, and toJson writes the value property back.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.DigitalKeyMode2

public object ListKindAdapter : Adapter<DigitalKeyMode2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DigitalKeyMode2 {
    // The !! throws NullPointerException if the reader yields null instead of a string.
    val value = reader.nextString()!!
    return DigitalKeyMode2.safeValueOf(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DigitalKeyMode2,
  ) {
    writer.value(value.value)
  }
}
