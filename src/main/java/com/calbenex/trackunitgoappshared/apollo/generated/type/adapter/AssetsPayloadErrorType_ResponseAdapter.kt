/*
 * Maps AssetsPayloadErrorType to and from its JSON string form, using one stateless object that
 * all callers share.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetsPayloadErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AssetsPayloadErrorType_ResponseAdapter : Adapter<AssetsPayloadErrorType> {
  /**
   * Parsing resolves one string token with safeValueOf; a null from nextString throws
   * NullPointerException at the `!!`.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetsPayloadErrorType = AssetsPayloadErrorType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetsPayloadErrorType,
  ) {
    // Emits rawValue only; the caller writes the key first.
    writer.value(value.rawValue)
  }
}
