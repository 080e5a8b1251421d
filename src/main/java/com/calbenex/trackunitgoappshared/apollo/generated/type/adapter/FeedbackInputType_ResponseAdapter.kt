/*
 * Maps the FeedbackInputType enum to and from a JSON string: fromJson passes the read string to
 * safeValueOf, and toJson writes rawValue.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.FeedbackInputType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeedbackInputType_ResponseAdapter : Adapter<FeedbackInputType> {
  /**
   * The !! throws NullPointerException if nextString returns null, so no FeedbackInputType is
   * built from it.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackInputType = FeedbackInputType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeedbackInputType,
  ) {
    writer.value(value.rawValue)
  }
}
