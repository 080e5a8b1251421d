/*
 * Maps FollowPayloadErrorType to and from a single JSON string: reading passes the raw string
 * through safeValueOf, and writing emits rawValue unchanged.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.FollowPayloadErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see FollowPayloadErrorType
 */
public object FollowPayloadErrorType_ResponseAdapter : Adapter<FollowPayloadErrorType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FollowPayloadErrorType {
    val rawValue = reader.nextString()!!
    return FollowPayloadErrorType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowPayloadErrorType,
  ) {
    // The value is written as a bare string with no surrounding object, which is the one string
    // token that fromJson expects to read.
    writer.value(value.rawValue)
  }
}
