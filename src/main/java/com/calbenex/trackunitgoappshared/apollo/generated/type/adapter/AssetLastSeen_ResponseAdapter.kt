/*
 * Maps AssetLastSeen to and from its JSON string form; AssetFiltersInput_InputAdapter uses its
 * toJson for the lastSeen filter.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetLastSeen
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AssetLastSeen_ResponseAdapter : Adapter<AssetLastSeen> {
  /**
   * The string read here goes to safeValueOf; a null from nextString makes the `!!` throw
   * NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetLastSeen = AssetLastSeen.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetLastSeen,
  ) {
    // Emits rawValue with no field name of its own.
    writer.value(value.rawValue)
  }
}
