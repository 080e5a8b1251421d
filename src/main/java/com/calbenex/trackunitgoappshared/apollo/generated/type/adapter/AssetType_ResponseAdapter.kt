/*
 * Maps AssetType to and from its JSON string form; AssetFiltersInput_InputAdapter also uses it
 * when writing the types filter.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AssetType_ResponseAdapter : Adapter<AssetType> {
  /**
   * A null from nextString throws NullPointerException at the `!!`; otherwise safeValueOf resolves
   * the string.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetType = AssetType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetType,
  ) {
    // Emits rawValue with no key of its own.
    writer.value(value.rawValue)
  }
}
