/*
 * Writes a GroupSortInput as input JSON and throws from fromJson because reading is not supported.
 * property is always written through its enum adapter, and order is written only when its Optional
 * is Present.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.GroupSortInput
import h5.Adapter
import h5.CustomZalreNix
import h5.Optional
import h5.nullable
import h5.present
import l5.JsonReader
import l5.JsonWriter

public object GroupSortInput_InputAdapter : Adapter<GroupSortInput> {
  public override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: GroupSortInput,
  ) {
    writer.name("property")
    SecurableGroupSortByProperty_ResponseAdapter.toJson(writer, customZalreNix,
        value.property)
    // An Absent order leaves no "order" key at all, while a Present one is handed to the
    // nullable().present() chain of SortOrder_ResponseAdapter.
    if (value.order is Optional.Present) {
      writer.name("order")
      SortOrder_ResponseAdapter.nullable().present().toJson(writer,
          customZalreNix, value.order)
    }
  }

  public override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix):
      GroupSortInput = throw IllegalStateException("Input type used in output position")
}
