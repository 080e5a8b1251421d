/*
 * Maps the MetadataCompleteness type to and from its JSON string form. fromJson reads one string
 * token and converts it, and toJson writes the value's rawValue back as a single string.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.MetadataCompleteness
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MetadataCompleteness_ResponseAdapter : Adapter<MetadataCompleteness> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetadataCompleteness {
    // The !! makes a null result from nextString fail with NullPointerException before safeValueOf
    // is reached.
    val rawValue = reader.nextString()!!
    return MetadataCompleteness.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MetadataCompleteness,
  ) {
    writer.value(value.rawValue)
  }
}
