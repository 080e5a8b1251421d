/*
 * Writes the variables of the asset search query as JSON: paging cursors and sizes, filters, sort
 * order and a skipActions flag. Reading is refused, as in each input adapter here. Filters and
 * sort are nested objects, so their adapters are wrapped in obj(), then nullable(), then present()
 * to unwrap the Optional.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetAssetsQuery
import adapter.AssetFilterInputAdapter
import adapter.CustomFieldOrderInputAdapter

object SearchParamsInputAdapter : Adapter<GetAssetsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAssetsQuery {
    // Variables are only serialized into requests, so decoding this type is treated as misuse.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAssetsQuery
  ) {
    // Each optional argument is emitted only when present as Optional.Present, so unset paging, filter or
    // sort keys never reach the request.
    if (value.before is Optional.Present) {
      writer.name("before")
      // present() unwraps Optional.Present before NullableAnyAdapter writes the cursor. A
      // Present(null) therefore writes before: null, while an Absent writes nothing.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.before)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.last)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.filters is Optional.Present) {
      writer.name("filters")
          AssetFilterInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
              value.filters)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      CustomFieldOrderInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.sort)
    }
    // skipActions is a plain Boolean rather than an Optional, so it is written on every call,
    // including when it is false.
    writer.name("skipActions")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.skipActions)
  }
}
