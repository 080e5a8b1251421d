/*
 * Maps AssetActivityState to and from a JSON string. fromJson feeds the read text to safeValueOf,
 * and toJson writes rawValue, keeping both directions tied to the same string form.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetActivityState

object AssetActivityState_ResponseAdapter : Adapter<AssetActivityState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetActivityState {
    // !! raises an exception when the reader returns a null string, so callers never receive null.
    val rawValue = reader.nextString()!!
    return AssetActivityState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetActivityState
  ) {
    writer.value(value.rawValue)
  }
}
