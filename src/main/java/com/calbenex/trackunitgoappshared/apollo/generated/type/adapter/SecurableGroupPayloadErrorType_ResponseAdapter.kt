/*
 * Turns SecurableGroupPayloadErrorType into its JSON string form and back, with one string token
 * per value in each direction.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.SecurableGroupPayloadErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SecurableGroupPayloadErrorType_ResponseAdapter :
    Adapter<SecurableGroupPayloadErrorType> {
  /**
   * Reads exactly one string and leaves all mapping from that text to a
   * SecurableGroupPayloadErrorType to safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecurableGroupPayloadErrorType {
    val rawValue = reader.nextString()!!
    return SecurableGroupPayloadErrorType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SecurableGroupPayloadErrorType,
  ) {
    // Emits rawValue, the string form held by the value.
    writer.value(value.rawValue)
  }
}
