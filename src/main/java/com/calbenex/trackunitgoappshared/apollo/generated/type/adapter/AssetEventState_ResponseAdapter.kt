/*
 * Reads AssetEventState from a JSON string through safeValueOf and writes it back as rawValue.
 * Neither direction uses the custom scalar adapters passed in.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetEventState

object AssetEventState_ResponseAdapter : Adapter<AssetEventState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetEventState {
    // A null string from the reader throws here through !!, rather than being passed on.
    val rawValue = reader.nextString()!!
    return AssetEventState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetEventState
  ) {
    writer.value(value.rawValue)
  }
}
