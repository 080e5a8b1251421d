/*
 * Writes a CustomFieldDateRange2 as optional from and to string fields of an object the caller
 * opens. PropertyFilterAdapter uses it for dateRange. Reading always throws.
 */
package adapter

import app.model.CustomFieldDateRange2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ZoomRangeAdapter : Adapter<CustomFieldDateRange2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomFieldDateRange2 = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CustomFieldDateRange2) {
    // Both bounds are strings here, not numbers. Each is written only when Present, so setting
    // only from yields one key and to is missing from the JSON.
    if (value.from is Optional.Present) {
      writer.name("from")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.from)
    }

    if (value.to is Optional.Present) {
      writer.name("to")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.to)
    }
  }
}
