/*
 * Maps UnfollowPayloadErrorType between JSON and Kotlin as a plain string. The parser passes the
 * string token to safeValueOf, and the serializer writes the enum's rawValue.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UnfollowPayloadErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UnfollowPayloadErrorType_ResponseAdapter : Adapter<UnfollowPayloadErrorType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnfollowPayloadErrorType {
    // If nextString() gives null, the !! throws a NullPointerException, so no value is returned
    // for a null token.
    val rawValue = reader.nextString()!!
    return UnfollowPayloadErrorType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnfollowPayloadErrorType,
  ) {
    writer.value(value.rawValue)
  }
}
