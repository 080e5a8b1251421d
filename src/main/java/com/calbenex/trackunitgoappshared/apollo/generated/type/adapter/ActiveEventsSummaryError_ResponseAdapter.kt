/*
 * Reads an ActiveEventsSummaryError from a plain JSON string by handing it to safeValueOf, and
 * writes one back as its rawValue. The read and write paths share rawValue as the only wire form.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.calbenex.trackunitgoappshared.apollo.generated.type.ActiveEventsSummaryError

object ActiveEventsSummaryError_ResponseAdapter : Adapter<ActiveEventsSummaryError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActiveEventsSummaryError {
    // A null string from the reader fails here through !!, so the result is never null.
    val rawValue = reader.nextString()!!
    return ActiveEventsSummaryError.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActiveEventsSummaryError
  ) {
    writer.value(value.rawValue)
  }
}
