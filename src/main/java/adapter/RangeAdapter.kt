/*
 * Writes an IntervalInput2 as two named fields, from and to, each an instant encoded by
 * KotlinxInstantAdapter; the adapter supports writing only.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.IntervalInput2
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter

public object RangeAdapter : Adapter<IntervalInput2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IntervalInput2 {
    // error throws IllegalStateException, so any attempt to parse this type from JSON fails.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IntervalInput2,
  ) {
    // No beginObject or endObject is called here, so the caller must already have opened the
    // enclosing JSON object; each name is written before its value.
    writer.name("from")
    KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.from)
    writer.name("to")
    KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.to)
  }
}
