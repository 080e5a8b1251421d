/*
 * Serializes SortOrder as a bare JSON string in both directions. It parses the string with
 * safeValueOf on read and writes rawValue on write, and customScalarAdapters is accepted but
 * unused.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.SortOrder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SortOrder_ResponseAdapter : Adapter<SortOrder> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SortOrder {
    // nextString() must yield a string here, because a null result throws at the !!.
    val rawValue = reader.nextString()!!
    return SortOrder.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SortOrder,
  ) {
    writer.value(value.rawValue)
  }
}
