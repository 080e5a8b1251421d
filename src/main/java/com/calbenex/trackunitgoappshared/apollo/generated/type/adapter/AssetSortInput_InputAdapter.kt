/*
 * Serializes an AssetSortInput as a "property" key and an "order" key, handing each value to the
 * matching enum adapter's toJson.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetSortInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both keys are always written, with no Optional.Present checks, because property and order are passed in as
 * plain values.
 */
public object AssetSortInput_InputAdapter : Adapter<AssetSortInput> {
  /**
   * Reading is never supported, so any use of this adapter for parsing ends in
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetSortInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetSortInput,
  ) {
    // Each key is written just before its value, so the enum adapters, which write only a value,
    // land under the right name; the output is property first, then order.
    writer.name("property")
    AssetSortByProperty_ResponseAdapter.toJson(writer, customScalarAdapters, value.property)
    writer.name("order")
    SortOrder_ResponseAdapter.toJson(writer, customScalarAdapters, value.order)
  }
}
