/*
 * Translates SearchStorageType to and from JSON. fromJson reads a string and passes it to
 * safeValueOf, and toJson writes rawValue as a string.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.SearchStorageType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SearchStorageType_ResponseAdapter : Adapter<SearchStorageType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchStorageType {
    val rawValue = reader.nextString()!!
    return SearchStorageType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchStorageType,
  ) {
    // Writes a bare value with no field name, so when this value sits inside an object the caller
    // must have written the name first.
    writer.value(value.rawValue)
  }
}
