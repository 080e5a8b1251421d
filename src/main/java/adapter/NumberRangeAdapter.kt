/*
 * Writes a CustomFieldNumberRange2 as optional from and to number fields of an object the caller
 * opens. PropertyFilterAdapter reaches it through obj() for numberRange. Reading always throws.
 */
package adapter

import app.model.CustomFieldNumberRange2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NumberRangeAdapter : Adapter<CustomFieldNumberRange2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomFieldNumberRange2 = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CustomFieldNumberRange2) {
    // Each bound is written only when it is Present. A range with only from = Present(1.5)
    // produces a single from key holding 1.5, and to is left out entirely.
    if (value.from is Optional.Present) {
      writer.name("from")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.from)
    }

    if (value.to is Optional.Present) {
      writer.name("to")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.to)
    }
  }
}
