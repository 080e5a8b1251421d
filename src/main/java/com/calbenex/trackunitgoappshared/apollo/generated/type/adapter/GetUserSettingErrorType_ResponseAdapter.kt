/*
 * Converts GetUserSettingErrorType to and from one JSON string: fromJson reads the next string and
 * resolves it through safeValueOf, and toJson writes the enum's rawValue.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.GetUserSettingErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see GetUserSettingErrorType
 */
public object GetUserSettingErrorType_ResponseAdapter : Adapter<GetUserSettingErrorType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserSettingErrorType {
    val rawValue = reader.nextString()!!
    return GetUserSettingErrorType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserSettingErrorType,
  ) {
    // Only the rawValue string is written, so no other property of the enum reaches the JSON.
    writer.value(value.rawValue)
  }
}
