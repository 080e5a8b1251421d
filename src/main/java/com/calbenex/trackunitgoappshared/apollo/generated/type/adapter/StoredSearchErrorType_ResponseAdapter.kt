/*
 * Handles StoredSearchErrorType as a single JSON string. fromJson consumes one string token and
 * hands it to safeValueOf, and toJson writes value.rawValue as a string.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.StoredSearchErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object StoredSearchErrorType_ResponseAdapter : Adapter<StoredSearchErrorType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StoredSearchErrorType {
    val rawValue = reader.nextString()!!
    return StoredSearchErrorType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoredSearchErrorType,
  ) {
    // Only a value is written here, so the caller must already have written the field name or be
    // inside an array.
    writer.value(value.rawValue)
  }
}
