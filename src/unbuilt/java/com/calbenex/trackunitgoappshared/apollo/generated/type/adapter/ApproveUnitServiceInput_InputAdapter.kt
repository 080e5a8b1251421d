package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calbenex.trackunitgoappshared.apollo.generated.type.ApproveUnitServiceInput
import h5.d_2

object ApproveUnitServiceInput_InputAdapter : Adapter<ApproveUnitServiceInput> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomScalarAdapters):
      ApproveUnitServiceInput {
    // Input objects are never deserialized, so reaching this path is always an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomScalarAdapters,
    `value`: ApproveUnitServiceInput
  ) {
    // warning and nextService are always written, while notes is written only when Present.
    writer.Y("warning")
    d_2.a.toJson(writer, customZalreNix, value.warning)
    writer.Y("nextService")
    d_2.a.toJson(writer, customZalreNix, value.nextService)
    // An Absent value omits the "notes" key, whereas a Present null sends null explicitly.
    if (value.notes is Optional.Present) {
      writer.Y("notes")
      d_2.e(d_2.i).toJson(writer, customZalreNix,
          value.notes)
    }
  }
}
