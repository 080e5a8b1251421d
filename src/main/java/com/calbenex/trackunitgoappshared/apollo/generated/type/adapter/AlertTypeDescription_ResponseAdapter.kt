/*
 * Decodes AlertTypeDescription from one JSON string using safeValueOf and encodes it back as
 * rawValue. No custom scalar adapters are consulted in either direction, although both methods
 * receive them.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calbenex.trackunitgoappshared.apollo.generated.type.AlertTypeDescription

object AlertTypeDescription_ResponseAdapter : Adapter<AlertTypeDescription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertTypeDescription {
    // The !! throws on a null string, so a missing value surfaces as an exception here.
    val rawValue = reader.nextString()!!
    return AlertTypeDescription.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertTypeDescription
  ) {
    writer.value(value.rawValue)
  }
}
