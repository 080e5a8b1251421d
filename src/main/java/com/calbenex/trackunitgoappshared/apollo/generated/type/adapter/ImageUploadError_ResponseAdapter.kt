/*
 * Reads ImageUploadError from a single JSON string via safeValueOf and writes it back as its
 * rawValue string.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ImageUploadError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see ImageUploadError
 */
public object ImageUploadError_ResponseAdapter : Adapter<ImageUploadError> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageUploadError {
    // The !! turns a null token into a NullPointerException, so this adapter by itself cannot
    // return a missing value.
    val rawValue = reader.nextString()!!
    return ImageUploadError.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageUploadError,
  ) {
    writer.value(value.rawValue)
  }
}
