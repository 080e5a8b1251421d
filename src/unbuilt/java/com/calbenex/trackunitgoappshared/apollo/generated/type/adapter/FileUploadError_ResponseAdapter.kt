package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.FileUploadError
import h5.Adapter
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

/**
 * @see FileUploadError
 */
public object FileUploadError_ResponseAdapter : Adapter<FileUploadError> {
  public override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix):
      FileUploadError {
    // A null JSON value fails here on the non-null assertion; the enum itself is never null.
    val rawValue = reader.nextString()!!
    // safeValueOf maps the raw string to a constant, so the mapping lives in FileUploadError.
    return FileUploadError.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: FileUploadError,
  ) {
    writer.value(value.rawValue)
  }
}
