/*
 * Encodes SearchType as its rawValue string and decodes it from a JSON string through safeValueOf.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.SearchType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SearchType_ResponseAdapter : Adapter<SearchType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchType {
    // The !! means a null result from nextString ends in NullPointerException, so any null case
    // must be handled before this adapter runs.
    val rawValue = reader.nextString()!!
    return SearchType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchType,
  ) {
    writer.value(value.rawValue)
  }
}
