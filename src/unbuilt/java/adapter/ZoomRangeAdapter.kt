package adapter

import app.model.CustomFieldDateRange2
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.NullableStringAdapter
import graphql.Optional
import graphql.present
import json.JsonReader
import json.JsonWriter

/**
 * Both bounds are optional strings, so an empty range writes no fields at all.
 */
internal object ZoomRangeAdapter : Adapter<CustomFieldDateRange2> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomScalarAdapters):
      CustomFieldDateRange2 = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customZalreNix: CustomScalarAdapters,
      value: CustomFieldDateRange2) {
    // Absent omits "from"; Present(null) writes an explicit null, which differs on the wire.
    if (value.from is Optional.Present) {
      writer.name("from")
      NullableStringAdapter.present().toJson(writer, customZalreNix,
          value.from)
    }

    if (value.to is Optional.Present) {
      writer.name("to")
      NullableStringAdapter.present().toJson(writer, customZalreNix,
          value.to)
    }
  }
}
