package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ImageUploadError
import h5.Adapter
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

/**
 * @see ImageUploadError
 */
public object ImageUploadError_ResponseAdapter : Adapter<ImageUploadError> {
  public override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix):
      ImageUploadError {
    // A null JSON value fails here on the non-null assertion rather than producing a null enum.
    val rawValue = reader.nextString()!!
    // The string-to-constant mapping is defined in ImageUploadError.safeValueOf.
    return ImageUploadError.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: ImageUploadError,
  ) {
    writer.value(value.rawValue)
  }
}
