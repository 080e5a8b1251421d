/*
 * Serializes ApproveUnitServiceInput as GraphQL variables. warning and nextService are always
 * written, and notes is written only when it is present. Reading is refused, because this input
 * type is not expected in a response.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calbenex.trackunitgoappshared.apollo.generated.type.ApproveUnitServiceInput
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present

object ApproveUnitServiceInput_InputAdapter : Adapter<ApproveUnitServiceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApproveUnitServiceInput {
    // Any attempt to decode throws, which makes this adapter usable for writing only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApproveUnitServiceInput
  ) {
    // Only names and values are emitted here, so the caller must already have opened the enclosing
    // JSON object.
    writer.name("warning")
    StringAdapter.toJson(writer, customScalarAdapters, value.warning)
    writer.name("nextService")
    StringAdapter.toJson(writer, customScalarAdapters, value.nextService)
    // An Absent notes field leaves its key out entirely, while Present(null) writes "notes": null
    // through the nullable adapter.
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.notes)
    }
  }
}
