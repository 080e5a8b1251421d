/*
 * Writes the variables of GetLatestInsightSensorsQuery as JSON and refuses to read them. assetId
 * is always written. Each optional argument (paging cursors, page sizes and measurement system)
 * goes through an adapter that unwraps Optional.Present before encoding.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetLatestInsightSensorsQuery
import adapter.ModeValueAdapter

object AssetPageInputAdapter : Adapter<GetLatestInsightSensorsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetLatestInsightSensorsQuery {
    // Variables only travel toward the server, so decoding this type from a response is an error
    // rather than an empty object.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetLatestInsightSensorsQuery
  ) {
    writer.name("assetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
    // Optional arguments are written only when present as Optional.Present; an absent value emits no key at
    // all, which differs from sending null.
    if (value.before is Optional.Present) {
      writer.name("before")
      // present() unwraps the Optional.Present so NullableAnyAdapter sees the inner value, and a
      // Present(null) still writes the key with a JSON null.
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
    if (value.systemOfMeasurement is Optional.Present) {
      writer.name("systemOfMeasurement")
      // The measurement system adapter is made nullable before present(), which matches a Present
      // whose inner value may be null.
      ModeValueAdapter.nullable().present().toJson(writer, customScalarAdapters, value.systemOfMeasurement)
    }
  }
}
