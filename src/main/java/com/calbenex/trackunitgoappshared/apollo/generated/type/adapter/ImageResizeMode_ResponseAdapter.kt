/*
 * Converts ImageResizeMode to and from a JSON string, reading through safeValueOf and writing
 * rawValue; ImageInput_InputAdapter wraps it in nullable() and present() for its optional resize
 * field.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ImageResizeMode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see ImageResizeMode
 */
public object ImageResizeMode_ResponseAdapter : Adapter<ImageResizeMode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageResizeMode {
    // A JSON null here fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ImageResizeMode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageResizeMode,
  ) {
    writer.value(value.rawValue)
  }
}
