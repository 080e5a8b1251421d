package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.TelematicsDeviceConnectorState
import h5.Adapter
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

public object TelematicsDeviceConnectorState_ResponseAdapter :
    Adapter<TelematicsDeviceConnectorState> {
  public override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix):
      TelematicsDeviceConnectorState {
    // Non-null only: `!!` throws on a JSON null, while safeValueOf decides how an unlisted state
    // string is represented.
    val rawValue = reader.nextString()!!
    return TelematicsDeviceConnectorState.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: TelematicsDeviceConnectorState,
  ) {
    // Writes rawValue, matching what fromJson consumed, so the string round-trips.
    writer.value(value.rawValue)
  }
}
