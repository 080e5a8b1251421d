/*
 * Converts FileUploadError to and from a JSON string: fromJson reads one string token and resolves
 * it with safeValueOf, while toJson writes the value's rawValue.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.FileUploadError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see FileUploadError
 */
public object FileUploadError_ResponseAdapter : Adapter<FileUploadError> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FileUploadError {
    // If the reader yields a JSON null here, the !! throws a NullPointerException instead of
    // passing null on.
    val rawValue = reader.nextString()!!
    return FileUploadError.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FileUploadError,
  ) {
    writer.value(value.rawValue)
  }
}
