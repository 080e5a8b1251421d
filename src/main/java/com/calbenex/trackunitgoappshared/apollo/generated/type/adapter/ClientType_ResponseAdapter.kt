/*
 * Maps the ClientType enum to and from a JSON string: fromJson passes the read string to
 * safeValueOf, and toJson writes rawValue.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ClientType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ClientType_ResponseAdapter : Adapter<ClientType> {
  /**
   * If nextString returns null, the !! throws NullPointerException instead of producing a
   * ClientType.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientType = ClientType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClientType,
  ) {
    writer.value(value.rawValue)
  }
}
