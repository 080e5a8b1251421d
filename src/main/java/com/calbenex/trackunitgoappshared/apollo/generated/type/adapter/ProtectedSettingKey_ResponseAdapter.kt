package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ProtectedSettingKey
import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProtectedSettingKey_ResponseAdapter : b_2<ProtectedSettingKey> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProtectedSettingKey {
    val rawValue = reader.nextString()!!
    return ProtectedSettingKey.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProtectedSettingKey,
  ) {
    writer.value(value.rawValue)
  }
}
