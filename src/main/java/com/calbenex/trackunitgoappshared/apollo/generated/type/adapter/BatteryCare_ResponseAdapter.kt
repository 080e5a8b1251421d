/*
 * Maps BatteryCare to and from its JSON string form as one shared, stateless object.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.BatteryCare
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BatteryCare_ResponseAdapter : Adapter<BatteryCare> {
  /**
   * The token goes through nextString and then safeValueOf; a null throws NullPointerException at
   * the `!!`.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatteryCare = BatteryCare.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BatteryCare,
  ) {
    // Writes rawValue as a bare value under the caller's key.
    writer.value(value.rawValue)
  }
}
