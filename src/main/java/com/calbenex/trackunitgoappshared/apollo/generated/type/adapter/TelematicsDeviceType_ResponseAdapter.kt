/*
 * Reads TelematicsDeviceType from a JSON string with safeValueOf and writes it as rawValue.
 * TelematicsDeviceInput_InputAdapter calls this toJson to write its type field.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.TelematicsDeviceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TelematicsDeviceType_ResponseAdapter : Adapter<TelematicsDeviceType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TelematicsDeviceType {
    // A null string from the reader throws at the !! instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return TelematicsDeviceType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TelematicsDeviceType,
  ) {
    writer.value(value.rawValue)
  }
}
