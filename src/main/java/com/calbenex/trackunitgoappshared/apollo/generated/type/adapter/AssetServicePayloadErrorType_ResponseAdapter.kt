/*
 * Maps AssetServicePayloadErrorType to and from the string form it takes in JSON, using one
 * stateless object shared by all callers.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetServicePayloadErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AssetServicePayloadErrorType_ResponseAdapter : Adapter<AssetServicePayloadErrorType> {
  /**
   * The token must be a string: it goes to safeValueOf, and a null from nextString throws
   * NullPointerException at the `!!`.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetServicePayloadErrorType = AssetServicePayloadErrorType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetServicePayloadErrorType,
  ) {
    // Emits rawValue only, so a key must precede it.
    writer.value(value.rawValue)
  }
}
