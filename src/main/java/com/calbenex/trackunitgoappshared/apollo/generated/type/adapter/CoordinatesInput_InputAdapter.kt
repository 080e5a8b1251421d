/*
 * Writes a CoordinatesInput as the latitude and longitude fields of a GraphQL input object.
 * fromJson always throws, because input types are never read from responses.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.CoordinatesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CoordinatesInput_InputAdapter : Adapter<CoordinatesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoordinatesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CoordinatesInput,
  ) {
    // Only name/value pairs are written here, with no object begin or end, so the caller must
    // already have opened the enclosing object. Both fields are always written, each name just
    // before its value.
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
