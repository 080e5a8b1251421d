/*
 * Maps the SetUserSettingErrorType enum between JSON and Kotlin. fromJson takes the next JSON
 * string and resolves it with safeValueOf, and toJson emits the enum's rawValue as a plain string
 * value.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.SetUserSettingErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SetUserSettingErrorType_ResponseAdapter : Adapter<SetUserSettingErrorType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetUserSettingErrorType {
    // The !! turns a null from nextString() into a NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return SetUserSettingErrorType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetUserSettingErrorType,
  ) {
    writer.value(value.rawValue)
  }
}
