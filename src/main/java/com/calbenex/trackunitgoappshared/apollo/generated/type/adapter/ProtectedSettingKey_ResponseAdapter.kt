/*
 * Reads and writes ProtectedSettingKey as a plain JSON string. fromJson maps the read text through
 * safeValueOf, and toJson emits the value's rawValue.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ProtectedSettingKey
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProtectedSettingKey_ResponseAdapter : Adapter<ProtectedSettingKey> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProtectedSettingKey {
    // nextString must yield a string here; a null result fails at the !! before any conversion
    // happens.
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
