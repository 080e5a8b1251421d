package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.SensorDataType
import h5.b_2
import h5.x_2
import l5.f_2
import l5.g_2

public object SensorDataType_ResponseAdapter : b_2<SensorDataType> {
  public override fun fromJson(reader: f_2, customZalreNix: x_2): SensorDataType {
    // A null string throws; mapping is done by safeValueOf.
    val rawValue = reader.nextString()!!
    return SensorDataType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: SensorDataType,
  ) {
    // Writes the raw string form read by fromJson.
    writer.f0(value.rawValue)
  }
}
