/*
 * Converts MldImagesType between a bare JSON string and the Kotlin type, with no object or array
 * wrapping in either direction.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.MldImagesType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MldImagesType_ResponseAdapter : Adapter<MldImagesType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MldImagesType {
    val rawValue = reader.nextString()!!
    // The string goes unchanged to safeValueOf, so any mapping of unexpected text is left to that
    // function.
    return MldImagesType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MldImagesType,
  ) {
    writer.value(value.rawValue)
  }
}
