/*
 * Converts TelematicsDeviceConnectorState to and from a JSON string. Reading takes one string and
 * looks it up with safeValueOf, and writing outputs the enum's rawValue as a string value.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.TelematicsDeviceConnectorState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TelematicsDeviceConnectorState_ResponseAdapter :
    Adapter<TelematicsDeviceConnectorState> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TelematicsDeviceConnectorState {
    // The !! makes a null string fail here with a NullPointerException rather than reach
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return TelematicsDeviceConnectorState.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TelematicsDeviceConnectorState,
  ) {
    writer.value(value.rawValue)
  }
}
