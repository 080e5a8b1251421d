package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.AssetSortInput
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

/**
 * Both keys are always written, with no p0.c_2 checks, because property and order are passed in as
 * plain values.
 */
public object AssetSortInput_InputAdapter : b_2<AssetSortInput> {
  public override fun fromJson(reader: f_2, customZalreNix: x_2): AssetSortInput {
    // Input objects are never parsed from responses, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: AssetSortInput,
  ) {
    writer.Y("property")
    AssetSortByProperty_ResponseAdapter.toJson(writer, customZalreNix, value.property)
    writer.Y("order")
    SortOrder_ResponseAdapter.toJson(writer, customZalreNix, value.order)
  }
}
