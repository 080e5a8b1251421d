/*
 * Maps AssetSortByProperty to and from its JSON string; AssetSortInput_InputAdapter calls its
 * toJson for the "property" key.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetSortByProperty
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AssetSortByProperty_ResponseAdapter : Adapter<AssetSortByProperty> {
  /**
   * A null from nextString throws NullPointerException at the `!!`; otherwise safeValueOf resolves
   * the string.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetSortByProperty = AssetSortByProperty.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetSortByProperty,
  ) {
    // Writes rawValue as the value that follows the caller's key.
    writer.value(value.rawValue)
  }
}
