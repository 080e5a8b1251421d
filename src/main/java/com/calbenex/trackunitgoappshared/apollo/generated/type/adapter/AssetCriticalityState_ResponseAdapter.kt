/*
 * Handles AssetCriticalityState as a plain JSON string. On reading, safeValueOf chooses the
 * constant from the raw text, and on writing, the constant's rawValue is emitted unchanged.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetCriticalityState

object AssetCriticalityState_ResponseAdapter : Adapter<AssetCriticalityState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetCriticalityState {
    val rawValue = reader.nextString()!!
    return AssetCriticalityState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetCriticalityState
  ) {
    // Emits only the value, so the surrounding field name or array position is the caller's
    // responsibility.
    writer.value(value.rawValue)
  }
}
