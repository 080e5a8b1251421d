/*
 * Writes an ImageInput as GraphQL input JSON in which every field is optional: width, height and
 * resize appear only when their Optional is Present, and fromJson throws because reading is not
 * supported.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ImageInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ImageInput_InputAdapter : Adapter<ImageInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageInput,
  ) {
    // An Absent field is left out entirely, while a Present field holding null is written as a
    // JSON null. For example, width = Present(null) with the other two Absent writes only "width":
    // null, and all three Absent writes no pairs.
    if (value.width is Optional.Present) {
      writer.name("width")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.width)
    }
    if (value.height is Optional.Present) {
      writer.name("height")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.height)
    }
    if (value.resize is Optional.Present) {
      writer.name("resize")
      ImageResizeMode_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.resize)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageInput = throw IllegalStateException("Input type used in output position")
}
