/*
 * Reads and writes GeofenceErrorType as a plain JSON string: fromJson takes the next string token
 * through safeValueOf, and toJson writes rawValue.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.GeofenceErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see GeofenceErrorType
 */
public object GeofenceErrorType_ResponseAdapter : Adapter<GeofenceErrorType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GeofenceErrorType {
    // A null token fails on the !! with a NullPointerException, so a nullable field needs this
    // adapter wrapped in nullable(), as ImageInput does for its resize adapter.
    val rawValue = reader.nextString()!!
    return GeofenceErrorType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeofenceErrorType,
  ) {
    writer.value(value.rawValue)
  }
}
