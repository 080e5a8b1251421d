package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.GeofenceInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes a GeofenceInput as GraphQL input JSON, one name/value pair per field in a fixed order;
 * fromJson throws because this adapter supports writing only.
 */
public object GeofenceInput_InputAdapter : Adapter<GeofenceInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeofenceInput,
  ) {
    // Every field is written unconditionally with no Optional check, and no beginObject is called
    // here, so the caller must already have opened the enclosing object.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("shouldSendSms")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldSendSms)
    writer.name("shouldSendEmail")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldSendEmail)
    writer.name("radius")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.radius)
    // obj() wraps the nested adapter so that the location pairs get their own braces inside this
    // object.
    writer.name("location")
    CoordinatesInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.location)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GeofenceInput = throw IllegalStateException("Input type used in output position")
}
