/*
 * Converts the UserPayloadErrorType enum to and from its JSON string form.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.UserPayloadErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserPayloadErrorType_ResponseAdapter : Adapter<UserPayloadErrorType> {
  /**
   * Reads one JSON string and hands it to the enum's safeValueOf. The !! throws a
   * NullPointerException when nextString yields null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserPayloadErrorType = UserPayloadErrorType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPayloadErrorType,
  ) {
    // Emits the constant's rawValue rather than its Kotlin name.
    writer.value(value.rawValue)
  }
}
