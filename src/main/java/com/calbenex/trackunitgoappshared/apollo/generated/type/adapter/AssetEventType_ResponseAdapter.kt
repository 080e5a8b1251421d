/*
 * Serializes AssetEventType as a single JSON string, with safeValueOf picking the constant on the
 * way in and rawValue supplying the text on the way out.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetEventType

object AssetEventType_ResponseAdapter : Adapter<AssetEventType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetEventType {
    val rawValue = reader.nextString()!!
    return AssetEventType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetEventType
  ) {
    // Writes a bare string value, so the field name must already have been written by the caller.
    writer.value(value.rawValue)
  }
}
