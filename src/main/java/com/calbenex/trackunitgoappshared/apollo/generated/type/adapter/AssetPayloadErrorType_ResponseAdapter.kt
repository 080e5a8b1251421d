/*
 * Maps AssetPayloadErrorType to and from its JSON string form, using one stateless object for
 * every call.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetPayloadErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AssetPayloadErrorType_ResponseAdapter : Adapter<AssetPayloadErrorType> {
  /**
   * Parsing reads one string token and resolves it through safeValueOf; a null from nextString
   * throws NullPointerException at the `!!`.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetPayloadErrorType = AssetPayloadErrorType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetPayloadErrorType,
  ) {
    // Emits rawValue as a plain value; the caller owns the surrounding key.
    writer.value(value.rawValue)
  }
}
