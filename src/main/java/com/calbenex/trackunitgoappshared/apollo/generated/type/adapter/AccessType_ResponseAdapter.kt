/*
 * Converts AccessType to and from a bare JSON string. fromJson reads the string and resolves it
 * through safeValueOf, and toJson writes the constant's rawValue, so a constant round-trips to the
 * same text.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calbenex.trackunitgoappshared.apollo.generated.type.AccessType

object AccessType_ResponseAdapter : Adapter<AccessType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessType {
    // The !! turns a null string from the reader into an exception rather than a null enum.
    val rawValue = reader.nextString()!!
    return AccessType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccessType
  ) {
    writer.value(value.rawValue)
  }
}
